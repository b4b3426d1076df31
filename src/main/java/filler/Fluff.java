package filler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Random values. Each call is quick and opens no file or connection.
 */
public final class Fluff {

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
