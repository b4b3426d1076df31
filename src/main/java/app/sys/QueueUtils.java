/*
 * Removes the head of a newly made, empty concurrent queue.
 */
package app.sys;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * System/Collections - misc data containers.
 */
public class QueueUtils {

    public static Object removeHead() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        // Unlike poll, remove throws NoSuchElementException on an empty queue, so this call
        // throws.
        return queue.remove();
    }
}
