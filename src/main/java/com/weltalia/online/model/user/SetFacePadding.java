package com.weltalia.online.model.user;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class SetFacePadding {

    /**
     * The head of a new queue as text ("null") and a new deque as text ("[]"), joined by a slash.
     */
    public static String eighth() {
        return String.valueOf(new ConcurrentLinkedQueue<Object>().peek()) + "/" + new ArrayDeque<String>().toString();
    }

    /**
     * Pushes the head of a new queue as text ("null") on a new stack and peeks at it.
     */
    public static String eleventh() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        return stack.peek();
    }

    /**
     * True when the room in a new unbounded queue reads as zero or more.
     */
    public static boolean fifth() {
        return new LinkedBlockingQueue<Object>().remainingCapacity() >= 0;
    }

    /**
     * Returns the head of a new queue as text ("null").
     */
    public static String first() {
        return String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
    }

    /**
     * The sum of the room in a new unbounded queue and the room in a new four-slot queue (4).
     */
    public static long fourteenth() {
        long first = new LinkedBlockingQueue<Object>().remainingCapacity();
        long second = new ArrayBlockingQueue<Object>(4).remainingCapacity();
        return first + second;
    }

    /**
     * Returns the room in a new four-slot queue (4).
     */
    public static long fourth() {
        return new ArrayBlockingQueue<Object>(4).remainingCapacity();
    }

    /**
     * The head of a new queue as text ("null") and a new deque as text ("[]"), in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        values.add(new ArrayDeque<String>().toString());
        return values;
    }

    /**
     * Returns the room in a new unbounded queue.
     */
    public static long second() {
        return new LinkedBlockingQueue<Object>().remainingCapacity();
    }

    /**
     * Counts the digits in the head of a new queue as text ("null").
     */
    public static int seventh() {
        String value = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the head of a new queue as text ("null") is known.
     */
    public static boolean sixth() {
        return String.valueOf(new ConcurrentLinkedQueue<Object>().peek()) != null;
    }

    /**
     * Passes the room in a new unbounded queue through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new LinkedBlockingQueue<Object>().remainingCapacity());
        return queue.poll();
    }

    /**
     * Returns a new deque as text ("[]").
     */
    public static String third() {
        return new ArrayDeque<String>().toString();
    }

    /**
     * The head of a new queue as text ("null") followed by the room in a new unbounded queue in
     * brackets.
     */
    public static String thirteenth() {
        return String.format(Locale.ROOT, "%s (%d)", String.valueOf(new ConcurrentLinkedQueue<Object>().peek()), (long) new LinkedBlockingQueue<Object>().remainingCapacity());
    }

    /**
     * The head of a new queue as text ("null") in lower case, or null when unknown.
     */
    public static String twelfth() {
        String value = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
