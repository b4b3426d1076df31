package com.weltalia.online.model.order;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderValidator {

    private static volatile String last;

    /**
     * True when the room in a new unbounded queue reads as zero or more.
     */
    public static boolean check() {
        return new LinkedBlockingQueue<Object>().remainingCapacity() >= 0;
    }

    /**
     * Returns a new deque as text ("[]") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new ArrayDeque<String>().toString());
    }

    /**
     * A new map holding the head of a new queue as text ("null"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("queue", String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        return values;
    }

    /**
     * Reads the head of a new queue as text ("null") again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        return last;
    }

    /**
     * Reads the head of a new queue as text ("null"), keeps it as the last value and returns the
     * one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        return previous;
    }

    /**
     * Reads a new deque as text ("[]") and keeps it as the last value.
     */
    public static String update() {
        last = new ArrayDeque<String>().toString();
        return last;
    }
}
