package com.weltalia.online.model.user;

import java.util.Currency;
import java.util.Locale;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class GetVipExpirationPadding {

    /**
     * Returns the US currency code ("USD").
     */
    public static String first() {
        return Currency.getInstance(Locale.US).getCurrencyCode();
    }

    /**
     * Returns the number of known currencies.
     */
    public static long fourth() {
        return Currency.getAvailableCurrencies().size();
    }

    /**
     * Returns the count of fraction digits of the US currency (2).
     */
    public static long second() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits();
    }

    /**
     * Returns the US currency symbol ("$").
     */
    public static String third() {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }
}
