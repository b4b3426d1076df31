package diagnostics;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process and thread reads. Each call is quick and opens no file or connection.
 */
public final class StageProbe {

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
}
