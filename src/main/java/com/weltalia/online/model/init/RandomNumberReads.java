package com.weltalia.online.model.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Random reads. Each call is quick and opens no file or connection.
 */
public final class RandomNumberReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when a random number below 100 reads as zero or more.
     */
    public static boolean isRandomNumberNonNegative() {
        return new Random().nextInt(100) >= 0;
    }

    /**
     * Passes a random number below 100 through a queue and takes it out again.
     */
    public static Long randomNumberThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new Random().nextInt(100));
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * A random number below 100 and the version of a random UUID (4), in that order.
     */
    public static List<Long> randomNumberAndUuidVersion() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) new Random().nextInt(100));
        values.add((long) UUID.randomUUID().version());
        return values;
    }

    /**
     * Returns a random number below 100.
     */
    public static long randomNumber() {
        return new Random().nextInt(100);
    }
}
