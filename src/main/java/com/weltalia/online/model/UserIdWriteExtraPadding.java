package com.weltalia.online.model;

import java.util.Currency;
import java.util.Locale;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class UserIdWriteExtraPadding {

    /**
     * True when the count of fraction digits of the US currency (2) reads as zero or more.
     */
    public static boolean fifth() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits() >= 0;
    }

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
     * True when the US currency code ("USD") is known.
     */
    public static boolean sixth() {
        return Currency.getInstance(Locale.US).getCurrencyCode() != null;
    }

    /**
     * Returns the US currency symbol ("$").
     */
    public static String third() {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }
}
