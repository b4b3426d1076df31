package decoy;

import android.os.SystemClock;

import java.util.BitSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class InitDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
     * The OS name and the OS version, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("os.name") + "/" + System.getProperty("os.version");
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
