package com.weltalia.online.model.ads;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayWidthReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The screen density as text and the configured locale tag list, sorted.
     */
    public static List<String> sortedDensityAndLocales() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.add(String.valueOf(Resources.getSystem().getConfiguration().getLocales().toLanguageTags()));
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
     * True when the screen width in pixels reads as zero or more.
     */
    public static boolean isWidthNonNegative() {
        return Resources.getSystem().getDisplayMetrics().widthPixels >= 0;
    }

    /**
     * Passes the screen width in pixels through a queue and takes it out again.
     */
    public static Long widthThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Resources.getSystem().getDisplayMetrics().widthPixels);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The screen width in pixels and the screen density in dpi, in that order.
     */
    public static List<Long> widthAndDensityDpi() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Resources.getSystem().getDisplayMetrics().widthPixels);
        values.add((long) Resources.getSystem().getDisplayMetrics().densityDpi);
        return values;
    }

    /**
     * Returns the screen width in pixels.
     */
    public static long screenWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen density as text and the configured locale tag list, in that order.
     */
    public static List<String> densityAndLocales() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.add(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
        return values;
    }

    /**
     * Writes the screen width in pixels as text and parses it back.
     */
    public static long widthParsedFromText() {
        return Long.parseLong(String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels));
    }

    /**
     * The screen width in pixels in hex.
     */
    public static String widthHex() {
        return Long.toHexString(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * Returns the screen density as text.
     */
    public static String densityText() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Counts the digits in the screen density as text.
     */
    public static int densityDigitCount() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The screen density as text followed by the screen width in pixels in brackets.
     */
    public static String densityWithWidthInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", String.valueOf(Resources.getSystem().getDisplayMetrics().density), (long) Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * The letters of the screen density as text, other characters dropped.
     */
    public static String densityLetters() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }
}
