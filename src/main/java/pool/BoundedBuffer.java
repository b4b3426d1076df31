/*
 * Keeps the most recent items up to a fixed capacity, dropping the oldest to make room, and hands
 * out copies of the contents in arrival order. add and snapshot synchronize on the buffer, so the
 * size check, eviction and insertion happen as one step with respect to each other.
 */
package pool;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

@AnyThread
public final class BoundedBuffer<T> {
    @NonNull
    public final ArrayBlockingQueue<T> queue;
    public final int capacity;
    
    public BoundedBuffer(@Size(min = 1) int capacity) {
        this.capacity = capacity;
        this.queue = new ArrayBlockingQueue<>(Math.max(1, capacity));
    }
    
    @NonNull
    public synchronized List<T> snapshot() {
        // Copies the queue oldest first; later adds do not change the returned list.
        return new ArrayList<>(queue);
    }
    
    public synchronized void add(@NonNull T item) {
        // Evicts the head when full: with capacity 3, adding a fourth item drops the first, so a
        // snapshot holds items 2 to 4.
        if (queue.size() == capacity) queue.poll();
        queue.offer(item);
    }
}
