package com.weltalia.online.model.init;

import java.util.Currency;
import java.util.Locale;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencyFractionDigitReads {

    /**
     * Writes the count of fraction digits of the US currency (2) as text and parses it back.
     */
    public static long usFractionDigitsParsedFromText() {
        return Long.parseLong(String.valueOf(Currency.getInstance(Locale.US).getDefaultFractionDigits()));
    }

    /**
     * The count of fraction digits of the US currency (2) in hex.
     */
    public static String usFractionDigitsHex() {
        return Long.toHexString(Currency.getInstance(Locale.US).getDefaultFractionDigits());
    }
}
