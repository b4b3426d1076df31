package com.weltalia.online.model.list;

import java.io.StringWriter;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencyReads {

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), keyed by name in read order.
     */
    public static Map<String, String> usCurrencyCodeAndSymbolByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("currency.value", Currency.getInstance(Locale.US).getCurrencyCode());
        values.put("currency.detail", Currency.getInstance(Locale.US).getSymbol(Locale.US));
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the number of known currencies.
     */
    public static long knownCurrencyCount() {
        return Currency.getAvailableCurrencies().size();
    }

    /**
     * A new map holding the US currency code ("USD"), ready for more entries.
     */
    public static Map<String, Object> mapWithUsCurrencyCode() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("currency", Currency.getInstance(Locale.US).getCurrencyCode());
        return values;
    }

    /**
     * The US currency code ("USD"), or the US currency symbol ("$") when that is unknown.
     */
    public static String usCurrencyCodeOrSymbol() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value != null ? value : Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }

    /**
     * The sign (-1, 0 or 1) of the number of known currencies.
     */
    public static int knownCurrencyCountSign() {
        return Long.signum(Currency.getAvailableCurrencies().size());
    }

    /**
     * Returns the US currency symbol ("$").
     */
    public static String usCurrencySymbol() {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), joined by a slash.
     */
    public static String usCurrencyCodeSlashSymbol() {
        return Currency.getInstance(Locale.US).getCurrencyCode() + "/" + Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }

    /**
     * The sum of the count of fraction digits of the US currency (2) and the number of known
     * currencies.
     */
    public static long usFractionDigitsPlusCurrencyCount() {
        long first = Currency.getInstance(Locale.US).getDefaultFractionDigits();
        long second = Currency.getAvailableCurrencies().size();
        return first + second;
    }

    /**
     * Writes the US currency code ("USD") into a string writer and returns how many chars it holds.
     */
    public static int usCurrencyCodeWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode()));
        return writer.getBuffer().length();
    }
}
