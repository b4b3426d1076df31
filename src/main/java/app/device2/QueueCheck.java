/*
 * Always returns true, since a newly created queue holds no elements.
 */
package app.device2;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueCheck {
    // 测试一个空的ConcurrentLinkedQueue
    public static boolean isQueueEmpty() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        return queue.isEmpty();
    }
}
