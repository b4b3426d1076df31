package com.weltalia.online.core.message.holder;

import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class QueueDequeReads {

    /**
     * Returns a new deque as text ("[]").
     */
    public static String emptyDequeText() {
        return new ArrayDeque<String>().toString();
    }

    /**
     * The head of a new queue as text ("null") and a new deque as text ("[]"), joined by a slash.
     */
    public static String queueHeadAndDequeText() {
        return String.valueOf(new ConcurrentLinkedQueue<Object>().peek()) + "/" + new ArrayDeque<String>().toString();
    }

    /**
     * The sum of the room in a new unbounded queue and the room in a new four-slot queue (4).
     */
    public static long remainingCapacitySum() {
        long first = new LinkedBlockingQueue<Object>().remainingCapacity();
        long second = new ArrayBlockingQueue<Object>(4).remainingCapacity();
        return first + second;
    }

    /**
     * Writes the head of a new queue as text ("null") into a string writer and returns how many
     * chars it holds.
     */
    public static int queueHeadWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the head of a new queue as text ("null"), or an empty string when unknown.
     */
    public static String queueHeadTextOrEmpty() {
        String value = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        return value == null ? "" : value;
    }

    /**
     * True when a new deque as text ("[]") is known and not empty.
     */
    public static boolean hasEmptyDequeText() {
        String value = new ArrayDeque<String>().toString();
        return value != null && !value.isEmpty();
    }
}
