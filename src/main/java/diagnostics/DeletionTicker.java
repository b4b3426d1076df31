package diagnostics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Removal reads on new collections. Each call is quick and opens no file or connection.
 */
public final class DeletionTicker {

    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static volatile String last;

    /**
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean check() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * Gives the rest of the calling thread's time slice to other threads.
     */
    public static void idle() {
        Thread.yield();
    }

    /**
     * Passes the size of a new linked list (0) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new LinkedList<Object>().size());
        return queue.poll();
    }

    /**
     * What removing a missing key returns ("null") and whether removing from an empty list did
     * anything ("false"), joined by a slash.
     */
    public static String probe() {
        return String.valueOf(new HashMap<String, String>().remove("key")) + "/" + String.valueOf(new ArrayList<Object>().remove(new Object()));
    }

    /**
     * Reads what removing a missing key returns ("null") again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(new HashMap<String, String>().remove("key"));
        return last;
    }

    /**
     * Returns the size of a new hash set (0).
     */
    public static long sample() {
        return new HashSet<Object>().size();
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int spin() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Milliseconds since boot, deep sleep not counted.
     */
    public static long tick() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Loads java.util.LinkedList so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.LinkedList");
    }
}
