package com.weltalia.online.core.message.holder;

import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class LocaleCountReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean isLocaleCountNonNegative() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * Passes the number of available locales through a queue and takes it out again.
     */
    public static Long localeCountThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Locale.getAvailableLocales().length);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }
}
