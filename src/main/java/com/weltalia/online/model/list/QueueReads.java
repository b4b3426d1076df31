package com.weltalia.online.model.list;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class QueueReads {

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the room in a new four-slot queue (4).
     */
    public static long queueRemainingCapacity() {
        return new ArrayBlockingQueue<Object>(4).remainingCapacity();
    }
}
