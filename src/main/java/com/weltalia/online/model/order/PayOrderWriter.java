package com.weltalia.online.model.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderWriter {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the number of system properties reads as zero or more.
     */
    public static boolean check() {
        return System.getProperties().size() >= 0;
    }

    /**
     * The OS name and the OS architecture, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.arch"));
        return values;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String flush() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Returns the OS architecture as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(System.getProperty("os.arch"));
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * The OS name and the OS architecture, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("os.name") + "/" + System.getProperty("os.arch");
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String reset() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the OS name, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = System.getProperty("os.name");
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the OS architecture and keeps it as the last value.
     */
    public static String update() {
        last = System.getProperty("os.arch");
        return last;
    }

    /**
     * True when the OS name is known.
     */
    public static boolean verify() {
        return System.getProperty("os.name") != null;
    }
}
