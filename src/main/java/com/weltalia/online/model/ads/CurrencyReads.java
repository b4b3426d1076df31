package com.weltalia.online.model.ads;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencyReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The sum of the count of fraction digits of the US currency (2) and the number of known
     * currencies.
     */
    public static long usdFractionDigitsPlusCurrencyCount() {
        long first = Currency.getInstance(Locale.US).getDefaultFractionDigits();
        long second = Currency.getAvailableCurrencies().size();
        return first + second;
    }

    /**
     * Writes the US currency code ("USD") into a string writer and returns how many chars it holds.
     */
    public static int usdCodeWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the US currency code ("USD"), or an empty string when unknown.
     */
    public static String usdCodeOrEmpty() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value == null ? "" : value;
    }

    /**
     * True when the US currency symbol ("$") is known and not empty.
     */
    public static boolean hasUsdSymbol() {
        String value = Currency.getInstance(Locale.US).getSymbol(Locale.US);
        return value != null && !value.isEmpty();
    }

    /**
     * The US currency code ("USD") in lower case, or null when unknown.
     */
    public static String lowerCaseUsdCode() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), sorted.
     */
    public static List<String> sortedUsdCodeAndSymbol() {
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

    /**
     * True when the count of fraction digits of the US currency (2) reads as zero or more.
     */
    public static boolean isUsdFractionDigitsNonNegative() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits() >= 0;
    }

    /**
     * Passes the count of fraction digits of the US currency (2) through a queue and takes it out
     * again.
     */
    public static Long usdFractionDigitsThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Currency.getInstance(Locale.US).getDefaultFractionDigits());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The count of fraction digits of the US currency (2) and the number of known currencies, in
     * that order.
     */
    public static List<Long> usdFractionDigitsAndCurrencyCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Currency.getInstance(Locale.US).getDefaultFractionDigits());
        values.add((long) Currency.getAvailableCurrencies().size());
        return values;
    }
}
