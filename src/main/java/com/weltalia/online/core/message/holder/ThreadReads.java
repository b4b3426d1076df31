package com.weltalia.online.core.message.holder;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Thread reads. Each call is quick and opens no file or connection.
 */
public final class ThreadReads {

    /**
     * The current thread's name and the current thread's state, joined by a slash.
     */
    public static String threadNameAndState() {
        return Thread.currentThread().getName() + "/" + Thread.currentThread().getState().name();
    }

    /**
     * The sum of the number of live threads in the caller's group and the current thread's
     * priority.
     */
    public static long activeCountPlusPriority() {
        long first = Thread.activeCount();
        long second = Thread.currentThread().getPriority();
        return first + second;
    }

    /**
     * Writes the current thread's name into a string writer and returns how many chars it holds.
     */
    public static int threadNameWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Thread.currentThread().getName()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the current thread's name, or an empty string when unknown.
     */
    public static String threadNameOrEmpty() {
        String value = Thread.currentThread().getName();
        return value == null ? "" : value;
    }

    /**
     * True when the current thread's state is known and not empty.
     */
    public static boolean hasThreadState() {
        String value = Thread.currentThread().getState().name();
        return value != null && !value.isEmpty();
    }

    /**
     * The current thread's name in lower case, or null when unknown.
     */
    public static String lowerCaseThreadName() {
        String value = Thread.currentThread().getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The current thread's name and the current thread's state, sorted.
     */
    public static List<String> sortedThreadNameAndState() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Thread.currentThread().getName()));
        values.add(String.valueOf(Thread.currentThread().getState().name()));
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
     * True when the number of live threads in the caller's group reads as zero or more.
     */
    public static boolean isActiveCountNonNegative() {
        return Thread.activeCount() >= 0;
    }

    /**
     * Passes the number of live threads in the caller's group through a queue and takes it out
     * again.
     */
    public static Long activeCountThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Thread.activeCount());
        return queue.poll();
    }
}
