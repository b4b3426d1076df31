package app.signin;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Thread reads. Each call is quick and opens no file or connection.
 */
public final class ClientProbe {

    /**
     * True when the number of live threads in the caller's group reads as zero or more.
     */
    public static boolean check() {
        return Thread.activeCount() >= 0;
    }

    /**
     * Returns the current thread's priority.
     */
    public static long count() {
        return Thread.currentThread().getPriority();
    }

    /**
     * Returns the current thread's name.
     */
    public static String inspect() {
        return Thread.currentThread().getName();
    }

    /**
     * Returns the current thread's state as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Thread.currentThread().getState().name());
    }

    /**
     * Passes the number of live threads in the caller's group through a queue and takes it out
     * again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Thread.activeCount());
        return queue.poll();
    }

    /**
     * The current thread's name and the current thread's state, joined by a slash.
     */
    public static String probe() {
        return Thread.currentThread().getName() + "/" + Thread.currentThread().getState().name();
    }

    /**
     * Returns the current thread's state.
     */
    public static String query() {
        return Thread.currentThread().getState().name();
    }
}
