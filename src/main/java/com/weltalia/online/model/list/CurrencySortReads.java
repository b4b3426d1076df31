package com.weltalia.online.model.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencySortReads {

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
     * The values of a small map of the default language and country, in insertion order.
     */
    public static List<String> mapValues() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("language", Locale.getDefault().getLanguage());
        map.put("country", Locale.getDefault().getCountry());
        return new ArrayList<String>(map.values());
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

    /**
     * True when the count of fraction digits of the US currency (2) reads as zero or more.
     */
    public static boolean isUsFractionDigitsNonNegative() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits() >= 0;
    }

    /**
     * Passes the count of fraction digits of the US currency (2) through a queue and takes it out
     * again.
     */
    public static Long usFractionDigitsThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Currency.getInstance(Locale.US).getDefaultFractionDigits());
        return queue.poll();
    }
}
