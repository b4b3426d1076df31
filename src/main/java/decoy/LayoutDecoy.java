package decoy;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.BitSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Input reads. Each call is quick and opens no file or connection.
 */
public final class LayoutDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
     * The name of the enter key code and the long-press timeout in ms, as text, joined by a slash.
     */
    public static String probe() {
        return KeyEvent.keyCodeToString(KeyEvent.KEYCODE_ENTER) + "/" + String.valueOf(ViewConfiguration.getLongPressTimeout());
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
