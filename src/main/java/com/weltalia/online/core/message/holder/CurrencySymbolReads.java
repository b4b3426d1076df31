package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencySymbolReads {

    /**
     * True when the US currency symbol ("$") is known and not empty.
     */
    public static boolean hasUsCurrencySymbol() {
        String value = Currency.getInstance(Locale.US).getSymbol(Locale.US);
        return value != null && !value.isEmpty();
    }

    /**
     * The US currency code ("USD") in lower case, or null when unknown.
     */
    public static String lowerCaseUsCurrencyCode() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), sorted.
     */
    public static List<String> sortedUsCurrencyCodeAndSymbol() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode()));
        values.add(String.valueOf(Currency.getInstance(Locale.US).getSymbol(Locale.US)));
        Collections.sort(values);
        return values;
    }

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }
}
