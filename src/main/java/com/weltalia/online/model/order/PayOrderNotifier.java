package com.weltalia.online.model.order;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hash reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderNotifier {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the hash of 1, 2 and 3 (30817) reads as zero or more.
     */
    public static boolean check() {
        return Objects.hash(1, 2, 3) >= 0;
    }

    /**
     * Returns the text of a missing value ("none") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Objects.toString(null, "none"));
    }

    /**
     * A new map holding the hash of "probe" in hex, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("hash", Integer.toHexString("probe".hashCode()));
        return values;
    }

    /**
     * The hash of "probe" in hex and the text of a missing value ("none"), joined by a slash.
     */
    public static String probe() {
        return Integer.toHexString("probe".hashCode()) + "/" + Objects.toString(null, "none");
    }

    /**
     * Reads the hash of "probe" in hex again and keeps it as the last value.
     */
    public static String refresh() {
        last = Integer.toHexString("probe".hashCode());
        return last;
    }

    /**
     * Counts the digits in the hash of "probe" in hex.
     */
    public static int scan() {
        String value = String.valueOf(Integer.toHexString("probe".hashCode()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the hash of "probe" in hex, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = Integer.toHexString("probe".hashCode());
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the text of a missing value ("none") and keeps it as the last value.
     */
    public static String update() {
        last = Objects.toString(null, "none");
        return last;
    }

    /**
     * True when the hash of "probe" in hex is known.
     */
    public static boolean verify() {
        return Integer.toHexString("probe".hashCode()) != null;
    }
}
