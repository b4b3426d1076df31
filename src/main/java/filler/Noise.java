package filler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Random values. Each call is quick and opens no file or connection.
 */
public final class Noise {

    private static final Object LOCK = new Object();

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int churn() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * Nanoseconds spent by one yield.
     */
    public static long dawdle() {
        long start = System.nanoTime();
        Thread.yield();
        return System.nanoTime() - start;
    }

    /**
     * The monotonic time in ns, reduced to 0..999.
     */
    public static long drift() {
        return System.nanoTime() % 1000;
    }

    /**
     * Gives the rest of the calling thread's time slice to other threads.
     */
    public static void idle() {
        Thread.yield();
    }

    /**
     * Waits 1 ms on a private lock; an interrupt ends the wait and stays set.
     */
    public static void linger() {
        synchronized (LOCK) {
            try {
                LOCK.wait(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Yields three times and returns how many yields ran (3).
     */
    public static int loiter() {
        int count = 0;
        for (int i = 0; i < 3; i++) {
            Thread.yield();
            count++;
        }
        return count;
    }

    /**
     * A random int in hex, padded with spaces to 16 chars.
     */
    public static String pad() {
        return String.format(Locale.ROOT, "%-16s", Integer.toHexString(new Random().nextInt()));
    }

    /**
     * A random int in hex and a random double as text, in a random order.
     */
    public static List<String> shuffle() {
        List<String> items = new ArrayList<String>();
        items.add(Integer.toHexString(new Random().nextInt()));
        items.add(String.valueOf(Math.random()));
        Collections.shuffle(items);
        return items;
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
     * Sleeps for 1 ms; an interrupt ends the sleep and stays set.
     */
    public static void stall() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
     * A coin toss.
     */
    public static boolean toss() {
        return new Random().nextBoolean();
    }
}
