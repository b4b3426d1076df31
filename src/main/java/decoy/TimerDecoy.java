package decoy;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class TimerDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the uptime in ms, deep sleep not counted reads as zero or more.
     */
    public static boolean check() {
        return SystemClock.uptimeMillis() >= 0;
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
     * The default time zone id and the current date as text, joined by a slash.
     */
    public static String probe() {
        return TimeZone.getDefault().getID() + "/" + new Date().toString();
    }

    /**
     * Returns the time since boot in ms.
     */
    public static long sample() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Counts the digits in the default time zone id.
     */
    public static int scan() {
        String value = String.valueOf(TimeZone.getDefault().getID());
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
     * Loads java.util.GregorianCalendar so later uses skip class loading.
     */
    public static Class<?> warm() throws ClassNotFoundException {
        return Class.forName("java.util.GregorianCalendar");
    }
}
