package com.weltalia.online.model.ads;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class CollectionReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Writes a new list as text ("[]") into a string writer and returns how many chars it holds.
     */
    public static int emptyListTextWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new ArrayList<Object>()));
        return writer.getBuffer().length();
    }

    /**
     * Returns a new list as text ("[]"), or an empty string when unknown.
     */
    public static String emptyListTextOrEmpty() {
        String value = String.valueOf(new ArrayList<Object>());
        return value == null ? "" : value;
    }

    /**
     * True when a new map as text ("{}") is known and not empty.
     */
    public static boolean hasNonEmptyMapText() {
        String value = String.valueOf(new HashMap<String, Object>());
        return value != null && !value.isEmpty();
    }

    /**
     * A new list as text ("[]") in lower case, or null when unknown.
     */
    public static String lowerCaseEmptyListText() {
        String value = String.valueOf(new ArrayList<Object>());
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), sorted.
     */
    public static List<String> sortedListAndMapText() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ArrayList<Object>()));
        values.add(String.valueOf(new HashMap<String, Object>()));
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
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean isLinkedListSizeNonNegative() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * Passes the size of a new linked list (0) through a queue and takes it out again.
     */
    public static Long linkedListSizeThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new LinkedList<Object>().size());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The size of a new linked list (0) and the size of a new hash set (0), in that order.
     */
    public static List<Long> linkedListAndHashSetSizes() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) new LinkedList<Object>().size());
        values.add((long) new HashSet<Object>().size());
        return values;
    }

    /**
     * Returns the size of a new linked list (0).
     */
    public static long linkedListSize() {
        return new LinkedList<Object>().size();
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), in that order.
     */
    public static List<String> listAndMapText() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ArrayList<Object>()));
        values.add(String.valueOf(new HashMap<String, Object>()));
        return values;
    }

    /**
     * Writes the size of a new linked list (0) as text and parses it back.
     */
    public static long linkedListSizeParsedFromText() {
        return Long.parseLong(String.valueOf(new LinkedList<Object>().size()));
    }
}
