package decoy;

import android.os.SystemClock;

import java.util.BitSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Progress reads. Each call is quick and opens no file or connection.
 */
public final class ProgressDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when a progress value 0..99 from the uptime reads as zero or more.
     */
    public static boolean check() {
        return SystemClock.uptimeMillis() % 100 >= 0;
    }

    /**
     * Counts one touch and returns the total before it.
     */
    public static int nudge() {
        return TOUCHES.getAndIncrement();
    }

    /**
     * Sends the uptime through a one-slot queue and returns what comes out.
     */
    public static Long ping() {
        ArrayBlockingQueue<Long> slot = new ArrayBlockingQueue<Long>(1);
        slot.offer(SystemClock.uptimeMillis());
        return slot.poll();
    }

    /**
     * Sets bit 0 of a new bit set and returns how many bits are set (1).
     */
    public static int poke() {
        BitSet bits = new BitSet();
        bits.set(0);
        return bits.cardinality();
    }

    /**
     * A progress value 0..99 from the uptime, as text and the calling thread's name, joined by a
     * slash.
     */
    public static String probe() {
        return String.valueOf(SystemClock.uptimeMillis() % 100) + "/" + Thread.currentThread().getName();
    }

    /**
     * Returns the touches counted so far.
     */
    public static int tap() {
        return TOUCHES.get();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
