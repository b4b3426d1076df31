package com.weltalia.online.manager.pay.entity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Configuration reads. Each call is quick and opens no file or connection.
 */
public final class CommonUtils {

    private static final Object LOCK = new Object();
    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static volatile String last;

    /**
     * Forgets the last value and the touch count.
     */
    public static void clear() {
        last = null;
        TOUCHES.set(0);
    }

    /**
     * Keeps the default file encoding as the last value when none is kept yet, and returns the
     * kept one.
     */
    public static String init() {
        if (last == null) {
            last = System.getProperty("file.encoding");
        }
        return last;
    }

    /**
     * A new map holding the default file encoding, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("config", System.getProperty("file.encoding"));
        return values;
    }

    /**
     * Reads the default file encoding again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("file.encoding");
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Reads the default file encoding under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = System.getProperty("file.encoding");
            return last;
        }
    }

    /**
     * Keeps the default locale as the last value.
     */
    public static String update() {
        last = Locale.getDefault().toString();
        return last;
    }

    /**
     * True when the default locale is set and not empty.
     */
    public static boolean validate() {
        String value = Locale.getDefault().toString();
        return value != null && !value.isEmpty();
    }
}
