package com.weltalia.online.model.order;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Hash reads. Each call is quick and opens no file or connection.
 */
public final class BizItemCache {

    private static volatile String last;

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
     * Reads the hash of "probe" in hex again and keeps it as the last value.
     */
    public static String refresh() {
        last = Integer.toHexString("probe".hashCode());
        return last;
    }

    /**
     * Reads the hash of "probe" in hex, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = Integer.toHexString("probe".hashCode());
        return previous;
    }
}
