package com.weltalia.online.model.order;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderLoader {

    /**
     * Returns a new deque as text ("[]") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new ArrayDeque<String>().toString());
    }

    /**
     * A new map holding the head of a new queue as text ("null"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("queue", String.valueOf(new ConcurrentLinkedQueue<Object>().peek()));
        return values;
    }
}
