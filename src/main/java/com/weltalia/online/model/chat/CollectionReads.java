package com.weltalia.online.model.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class CollectionReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
    public static List<String> emptyListAndMapText() {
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

    /**
     * The size of a new linked list (0) in hex.
     */
    public static String linkedListSizeHex() {
        return Long.toHexString(new LinkedList<Object>().size());
    }
}
