package com.weltalia.online.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Number format reads. Each call is quick and opens no file or connection.
 */
public final class UserIdWritePadding {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), joined by a slash.
     */
    public static String eighth() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) + "/" + new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * Pushes a quarter as a percentage ("25%") on a new stack and peeks at it.
     */
    public static String eleventh() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25)));
        return stack.peek();
    }

    /**
     * Writes the fraction digit limit of a US number format (3) as text and parses it back.
     */
    public static long fifteenth() {
        return Long.parseLong(String.valueOf(NumberFormat.getInstance(Locale.US).getMaximumFractionDigits()));
    }

    /**
     * True when the fraction digit limit of a US number format (3) reads as zero or more.
     */
    public static boolean fifth() {
        return NumberFormat.getInstance(Locale.US).getMaximumFractionDigits() >= 0;
    }

    /**
     * Returns a quarter as a percentage ("25%").
     */
    public static String first() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25);
    }

    /**
     * The sum of the fraction digit limit of a US number format (3) and the US zero digit's char
     * code (48).
     */
    public static long fourteenth() {
        long first = NumberFormat.getInstance(Locale.US).getMaximumFractionDigits();
        long second = DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
        return first + second;
    }

    /**
     * Returns the US zero digit's char code (48).
     */
    public static long fourth() {
        return DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
    }

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(NumberFormat.getPercentInstance(Locale.US).format(0.25));
        values.add(new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5));
        return values;
    }

    /**
     * Returns the fraction digit limit of a US number format (3).
     */
    public static long second() {
        return NumberFormat.getInstance(Locale.US).getMaximumFractionDigits();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int seventeenth() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Counts the digits in a quarter as a percentage ("25%").
     */
    public static int seventh() {
        String value = String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A quarter as a percentage ("25%"), or 1234.5 as money text ("1,234.50") when that is unknown.
     */
    public static String sixteenth() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value != null ? value : new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * True when a quarter as a percentage ("25%") is known.
     */
    public static boolean sixth() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) != null;
    }

    /**
     * Passes the fraction digit limit of a US number format (3) through a queue and takes it out
     * again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) NumberFormat.getInstance(Locale.US).getMaximumFractionDigits());
        return queue.poll();
    }

    /**
     * Returns 1234.5 as money text ("1,234.50").
     */
    public static String third() {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * A quarter as a percentage ("25%") followed by the fraction digit limit of a US number format
     * (3) in brackets.
     */
    public static String thirteenth() {
        return String.format(Locale.ROOT, "%s (%d)", NumberFormat.getPercentInstance(Locale.US).format(0.25), (long) NumberFormat.getInstance(Locale.US).getMaximumFractionDigits());
    }

    /**
     * A quarter as a percentage ("25%") in lower case, or null when unknown.
     */
    public static String twelfth() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
