package app.util10;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process and thread reads. Each call is quick and opens no file or connection.
 */
public final class StateChecks {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
     * Returns the id of the calling thread.
     */
    public static long measure() {
        return Process.myTid();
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
     * The current thread's name and this process id, joined by a slash.
     */
    public static String probe() {
        return Thread.currentThread().getName() + "/" + String.valueOf(Process.myPid());
    }

    /**
     * Returns this process id.
     */
    public static String query() {
        return String.valueOf(Process.myPid());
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
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
