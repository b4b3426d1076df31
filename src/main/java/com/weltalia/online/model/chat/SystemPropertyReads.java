package com.weltalia.online.model.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class SystemPropertyReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Returns the OS name, or an empty string when unknown.
     */
    public static String osNameOrEmpty() {
        String value = System.getProperty("os.name");
        return value == null ? "" : value;
    }

    /**
     * True when the OS architecture is known and not empty.
     */
    public static boolean hasOsArch() {
        String value = System.getProperty("os.arch");
        return value != null && !value.isEmpty();
    }

    /**
     * The OS name in lower case, or null when unknown.
     */
    public static String lowerCaseOsName() {
        String value = System.getProperty("os.name");
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The OS name and the OS architecture, sorted.
     */
    public static List<String> sortedOsNameAndArch() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(System.getProperty("os.name")));
        values.add(String.valueOf(System.getProperty("os.arch")));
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
     * True when the number of system properties reads as zero or more.
     */
    public static boolean isPropertyCountNonNegative() {
        return System.getProperties().size() >= 0;
    }

    /**
     * Passes the number of system properties through a queue and takes it out again.
     */
    public static Long propertyCountThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) System.getProperties().size());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The number of system properties and the length of the line separator, in that order.
     */
    public static List<Long> propertyCountAndLineSeparatorLength() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) System.getProperties().size());
        values.add((long) System.getProperty("line.separator", "").length());
        return values;
    }

    /**
     * Returns the number of system properties.
     */
    public static long propertyCount() {
        return System.getProperties().size();
    }
}
