package com.weltalia.online.model.order;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Charset reads. Each call is quick and opens no file or connection.
 */
public final class ProductTypeLoader {

    private static volatile String last;

    /**
     * True when the number of aliases of the default charset reads as zero or more.
     */
    public static boolean check() {
        return Charset.defaultCharset().aliases().size() >= 0;
    }

    /**
     * Returns the display name of UTF-8 as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(StandardCharsets.UTF_8.displayName());
    }

    /**
     * A new map holding the default charset name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("charset", Charset.defaultCharset().name());
        return values;
    }

    /**
     * Reads the default charset name again and keeps it as the last value.
     */
    public static String refresh() {
        last = Charset.defaultCharset().name();
        return last;
    }

    /**
     * Reads the default charset name, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = Charset.defaultCharset().name();
        return previous;
    }

    /**
     * Reads the display name of UTF-8 and keeps it as the last value.
     */
    public static String update() {
        last = StandardCharsets.UTF_8.displayName();
        return last;
    }
}
