package app.queue;

/**
 * A queue of non-null elements with a single producer and a single consumer.
 */
public interface SimpleQueue<T> {

    /**
     * @return false if the element could not be queued
     */
    boolean offer(T element);

    /**
     * The next element, or null when the queue is empty.
     */
    T poll();

    boolean isEmpty();

    void clear();
}
