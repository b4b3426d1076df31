package com.weltalia.online.core.message.holder;

import java.util.Currency;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencyCountReads {

    /**
     * The sign (-1, 0 or 1) of the number of known currencies.
     */
    public static int knownCurrencyCountSign() {
        return Long.signum(Currency.getAvailableCurrencies().size());
    }
}
