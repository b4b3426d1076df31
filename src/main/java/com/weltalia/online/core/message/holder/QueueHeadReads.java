package com.weltalia.online.core.message.holder;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class QueueHeadReads {

    /**
     * Counts the digits in the head of a new queue as text ("null").
     */
    public static int queueHeadDigitCount() {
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
     * The head of a new queue as text ("null") followed by the room in a new unbounded queue in
     * brackets.
     */
    public static String queueHeadWithRemainingCapacity() {
        return String.format(Locale.ROOT, "%s (%d)", String.valueOf(new ConcurrentLinkedQueue<Object>().peek()), (long) new LinkedBlockingQueue<Object>().remainingCapacity());
    }

    /**
     * The letters of the head of a new queue as text ("null"), other characters dropped.
     */
    public static String queueHeadLetters() {
        String value = String.valueOf(new ConcurrentLinkedQueue<Object>().peek());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The head of a new queue as text ("null") and the room in a new unbounded queue, joined by a
     * colon.
     */
    public static String queueHeadColonRemainingCapacity() {
        return new StringBuilder().append(String.valueOf(new ConcurrentLinkedQueue<Object>().peek())).append(':').append(new LinkedBlockingQueue<Object>().remainingCapacity()).toString();
    }

    /**
     * True when the head of a new queue as text ("null") is known.
     */
    public static boolean isQueueHeadKnown() {
        return String.valueOf(new ConcurrentLinkedQueue<Object>().peek()) != null;
    }

    /**
     * Pushes the head of a new queue as text ("null") on a new stack and peeks at it.
     */
    public static String queueHeadFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        return stack.peek();
    }
}
