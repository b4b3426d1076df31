package com.weltalia.online.model.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class OrderPadding {

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int runMorePadding() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int runPadding() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }
}
