package app.proxy;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Reads and writes on one small queue. Each call is quick.
 */
public class QueueUtils {

    public static final ConcurrentLinkedQueue<Long> queue = new ConcurrentLinkedQueue<>();

    public static boolean check() {
        return queue.isEmpty();
    }

    /**
     * Adds the current time and returns the queue size.
     */
    public static int prepare() {
        queue.offer(System.currentTimeMillis());
        return queue.size();
    }

    /**
     * Takes the oldest entry, or null when the queue is empty.
     */
    public static Long refresh() {
        return queue.poll();
    }

    public static void reset() {
        queue.clear();
    }
}
