package com.weltalia.online.model.order;

import java.util.HashMap;
import java.util.Map;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderCache {

    /**
     * Returns the OS architecture as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(System.getProperty("os.arch"));
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }
}
