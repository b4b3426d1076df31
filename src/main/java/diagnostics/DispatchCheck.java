package diagnostics;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Looper and thread reads. Each call is quick and opens no file or connection.
 */
public final class DispatchCheck {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the id of the main thread reads as zero or more.
     */
    public static boolean check() {
        return Looper.getMainLooper().getThread().getId() >= 0;
    }

    /**
     * Passes the id of the main thread through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Looper.getMainLooper().getThread().getId());
        return queue.poll();
    }

    /**
     * The main looper's thread name and the calling thread's name, joined by a slash.
     */
    public static String probe() {
        return Looper.getMainLooper().getThread().getName() + "/" + Thread.currentThread().getName();
    }

    /**
     * Returns the id of the calling thread.
     */
    public static long sample() {
        return Thread.currentThread().getId();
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
     * Loads android.os.Handler so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.os.Handler");
    }
}
