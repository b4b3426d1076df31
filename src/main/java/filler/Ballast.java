package filler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class Ballast {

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
     * The heap limit in bytes, as text, padded with spaces to 16 chars.
     */
    public static String pad() {
        return String.format(Locale.ROOT, "%-16s", String.valueOf(Runtime.getRuntime().maxMemory()));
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
}
