package diagnostics;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Process and thread reads. Each call is quick and opens no file or connection.
 */
public final class LaunchProbe {

    /**
     * True when the id of the calling thread reads as zero or more.
     */
    public static boolean check() {
        return Process.myTid() >= 0;
    }

    /**
     * Returns the current thread's name.
     */
    public static String inspect() {
        return Thread.currentThread().getName();
    }

    /**
     * Passes the id of the calling thread through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Process.myTid());
        return queue.poll();
    }

    /**
     * Returns the number of live threads in the caller's group.
     */
    public static long sample() {
        return Thread.activeCount();
    }

    /**
     * Counts the digits in the current thread's name.
     */
    public static int scan() {
        String value = String.valueOf(Thread.currentThread().getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Returns the number of live threads in the caller's group.
     */
    public static long count() {
        return Thread.activeCount();
    }

    /**
     * Returns the current thread's state as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Thread.currentThread().getState().name());
    }

    /**
     * Returns the id of the calling thread.
     */
    public static long measure() {
        return Process.myTid();
    }

    /**
     * Pushes the current thread's name on a new stack and peeks at it.
     */
    public static String peek() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Thread.currentThread().getName()));
        return stack.peek();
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

    /**
     * Returns the current thread's name, or an empty string when unknown.
     */
    public static String read() {
        String value = Thread.currentThread().getName();
        return value == null ? "" : value;
    }
}
