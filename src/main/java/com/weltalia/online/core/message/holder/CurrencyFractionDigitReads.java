package com.weltalia.online.core.message.holder;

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
public final class CurrencyFractionDigitReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Writes the US currency code ("USD") into a string writer and returns how many chars it holds.
     */
    public static int usCurrencyCodeWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the US currency code ("USD"), or an empty string when unknown.
     */
    public static String usCurrencyCodeOrEmpty() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value == null ? "" : value;
    }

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

    /**
     * True when the count of fraction digits of the US currency (2) reads as zero or more.
     */
    public static boolean isFractionDigitCountNonNegative() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits() >= 0;
    }

    /**
     * Passes the count of fraction digits of the US currency (2) through a queue and takes it out
     * again.
     */
    public static Long fractionDigitCountThroughQueue() {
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
    public static List<Long> fractionDigitAndCurrencyCounts() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Currency.getInstance(Locale.US).getDefaultFractionDigits());
        values.add((long) Currency.getAvailableCurrencies().size());
        return values;
    }

    /**
     * Returns the count of fraction digits of the US currency (2).
     */
    public static long fractionDigitCount() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits();
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), in that order.
     */
    public static List<String> usCurrencyCodeAndSymbol() {
        List<String> values = new ArrayList<String>();
        values.add(Currency.getInstance(Locale.US).getCurrencyCode());
        values.add(Currency.getInstance(Locale.US).getSymbol(Locale.US));
        return values;
    }

    /**
     * Writes the count of fraction digits of the US currency (2) as text and parses it back.
     */
    public static long fractionDigitCountParsedFromText() {
        return Long.parseLong(String.valueOf(Currency.getInstance(Locale.US).getDefaultFractionDigits()));
    }

    /**
     * The count of fraction digits of the US currency (2) in hex.
     */
    public static String fractionDigitCountHex() {
        return Long.toHexString(Currency.getInstance(Locale.US).getDefaultFractionDigits());
    }

    /**
     * Returns the US currency code ("USD").
     */
    public static String usCurrencyCode() {
        return Currency.getInstance(Locale.US).getCurrencyCode();
    }
}
