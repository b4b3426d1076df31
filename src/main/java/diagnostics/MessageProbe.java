package diagnostics;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message reads. Each call is quick and opens no file or connection.
 */
public final class MessageProbe {

    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static volatile String last;

    /**
     * True when the target time of a fresh Message (0) reads as zero or more.
     */
    public static boolean check() {
        return Message.obtain().getWhen() >= 0;
    }

    /**
     * Gives the rest of the calling thread's time slice to other threads.
     */
    public static void idle() {
        Thread.yield();
    }

    /**
     * Passes the target time of a fresh Message (0) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Message.obtain().getWhen());
        return queue.poll();
    }

    /**
     * The what code of a fresh Message (0) and the main thread's name, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(Message.obtain().what) + "/" + Looper.getMainLooper().getThread().getName();
    }

    /**
     * Reads the what code of a fresh Message (0) again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(Message.obtain().what);
        return last;
    }

    /**
     * Returns the uptime in ms, the clock messages are timed by.
     */
    public static long sample() {
        return SystemClock.uptimeMillis();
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
     * Loads android.os.Message so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.os.Message");
    }
}
