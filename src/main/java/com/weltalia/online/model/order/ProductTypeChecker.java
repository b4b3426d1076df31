package com.weltalia.online.model.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class ProductTypeChecker {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean check() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * Returns a new map as text ("{}") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new HashMap<String, Object>());
    }

    /**
     * A new map holding a new list as text ("[]"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("collection", String.valueOf(new ArrayList<Object>()));
        return values;
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), joined by a slash.
     */
    public static String probe() {
        return String.valueOf(new ArrayList<Object>()) + "/" + String.valueOf(new HashMap<String, Object>());
    }

    /**
     * Reads a new list as text ("[]") again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(new ArrayList<Object>());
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
     * Counts the digits in a new list as text ("[]").
     */
    public static int scan() {
        String value = String.valueOf(new ArrayList<Object>());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads a new list as text ("[]"), keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = String.valueOf(new ArrayList<Object>());
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads a new map as text ("{}") and keeps it as the last value.
     */
    public static String update() {
        last = String.valueOf(new HashMap<String, Object>());
        return last;
    }

    /**
     * True when a new list as text ("[]") is known.
     */
    public static boolean verify() {
        return String.valueOf(new ArrayList<Object>()) != null;
    }
}
