package decoy;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pause reads. Each call is quick and opens no file or connection.
 */
public final class PauseDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the long-press timeout in ms reads as zero or more.
     */
    public static boolean check() {
        return ViewConfiguration.getLongPressTimeout() >= 0;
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
     * The long-press timeout in ms, as text and the calling thread's state, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(ViewConfiguration.getLongPressTimeout()) + "/" + Thread.currentThread().getState().name();
    }

    /**
     * Returns the uptime in ms, deep sleep not counted.
     */
    public static long sample() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Counts the digits in the long-press timeout in ms, as text.
     */
    public static int scan() {
        String value = String.valueOf(String.valueOf(ViewConfiguration.getLongPressTimeout()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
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
     * The numbers 0 to 7 in a random order.
     */
    public static List<Integer> stir() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        Collections.shuffle(items, new Random());
        return items;
    }

    /**
     * Fills a list with the long-press timeout in ms, as text and clears it again; true when it
     * ends empty.
     */
    public static boolean sweep() {
        List<String> items = new ArrayList<String>();
        items.add(String.valueOf(ViewConfiguration.getLongPressTimeout()));
        items.clear();
        return items.isEmpty();
    }

    /**
     * Returns the touches counted so far.
     */
    public static int tap() {
        return TOUCHES.get();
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
     * Loads android.os.SystemClock so later uses skip class loading.
     */
    public static Class<?> warm() throws ClassNotFoundException {
        return Class.forName("android.os.SystemClock");
    }
}
