package com.weltalia.online.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Random reads. Each call is quick and opens no file or connection.
 */
public final class UserIdReadExtraPadding {

    /**
     * A random UUID and a random number in hex, joined by a slash.
     */
    public static String eighth() {
        return UUID.randomUUID().toString() + "/" + Long.toHexString(new Random().nextLong());
    }

    /**
     * True when a random number below 100 reads as zero or more.
     */
    public static boolean fifth() {
        return new Random().nextInt(100) >= 0;
    }

    /**
     * Returns a random UUID.
     */
    public static String first() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the version of a random UUID (4).
     */
    public static long fourth() {
        return UUID.randomUUID().version();
    }

    /**
     * A random UUID and a random number in hex, in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(UUID.randomUUID().toString());
        values.add(Long.toHexString(new Random().nextLong()));
        return values;
    }

    /**
     * Returns a random number below 100.
     */
    public static long second() {
        return new Random().nextInt(100);
    }

    /**
     * Counts the digits in a random UUID.
     */
    public static int seventh() {
        String value = String.valueOf(UUID.randomUUID().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when a random UUID is known.
     */
    public static boolean sixth() {
        return UUID.randomUUID().toString() != null;
    }

    /**
     * Passes a random number below 100 through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new Random().nextInt(100));
        return queue.poll();
    }

    /**
     * Returns a random number in hex.
     */
    public static String third() {
        return Long.toHexString(new Random().nextLong());
    }
}
