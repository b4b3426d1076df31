package com.weltalia.online.model.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class SystemPropertyReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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

    /**
     * The OS name and the OS architecture, in that order.
     */
    public static List<String> osNameAndArch() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.arch"));
        return values;
    }

    /**
     * Writes the number of system properties as text and parses it back.
     */
    public static long propertyCountParsedFromText() {
        return Long.parseLong(String.valueOf(System.getProperties().size()));
    }

    /**
     * The number of system properties in hex.
     */
    public static String propertyCountHex() {
        return Long.toHexString(System.getProperties().size());
    }

    /**
     * Returns the OS name.
     */
    public static String osName() {
        return System.getProperty("os.name");
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int osNameDigitCount() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
