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
public final class PonyMallard {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Returns the OS name, or an empty string when unknown.
     */
    public static String baldGazelle() {
        String value = System.getProperty("os.name");
        return value == null ? "" : value;
    }

    /**
     * True when the OS architecture is known and not empty.
     */
    public static boolean guineaGazelle() {
        String value = System.getProperty("os.arch");
        return value != null && !value.isEmpty();
    }

    /**
     * The OS name in lower case, or null when unknown.
     */
    public static String guineaHorse() {
        String value = System.getProperty("os.name");
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The OS name and the OS architecture, sorted.
     */
    public static List<String> mallardThoroughbred() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(System.getProperty("os.name")));
        values.add(String.valueOf(System.getProperty("os.arch")));
        Collections.sort(values);
        return values;
    }

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int pigletHorse() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * True when the number of system properties reads as zero or more.
     */
    public static boolean tealHeifer() {
        return System.getProperties().size() >= 0;
    }

    /**
     * Passes the number of system properties through a queue and takes it out again.
     */
    public static Long tealHog() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) System.getProperties().size());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int tealRhinoceros() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The number of system properties and the length of the line separator, in that order.
     */
    public static List<Long> thoroughbredWoodcock() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) System.getProperties().size());
        values.add((long) System.getProperty("line.separator", "").length());
        return values;
    }

    /**
     * Returns the number of system properties.
     */
    public static long vicunaGuinea() {
        return System.getProperties().size();
    }
}
