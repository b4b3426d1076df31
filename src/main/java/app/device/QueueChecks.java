/*
 * Static checks on freshly made, empty concurrent and hash collections; each returns the fixed
 * result for the empty case, and no state is shared.
 */
package app.device;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Device/QueuesAndMaps - checks and polling helpers.
 */
public class QueueChecks {

    public static Object pollQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        // poll returns null on an empty queue instead of throwing.
        return queue.poll();
    }

    public static boolean isQueueEmpty() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.isEmpty();
    }

    public static boolean hasHashKey() {
        Map<Object, Object> map = new HashMap<>(100);
        // A new Object equals only itself, so containsKey is false on any map that does not hold
        // that exact object.
        return map.containsKey(new Object());
    }
}
