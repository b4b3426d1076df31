package filler;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class Padding {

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
     * Gives the rest of the calling thread's time slice to other threads.
     */
    public static void idle() {
        Thread.yield();
    }
}
