package com.weltalia.online.model.chat;

import java.security.Security;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class SecurityProviderCountReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Passes the number of installed security providers through a queue and takes it out again.
     */
    public static Long providerCountThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Security.getProviders().length);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }
}
