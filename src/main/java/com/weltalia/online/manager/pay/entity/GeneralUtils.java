package com.weltalia.online.manager.pay.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class GeneralUtils {

    private static volatile String last;

    /**
     * True when the free heap in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().freeMemory() >= 0;
    }

    /**
     * The heap limit in bytes, as text and the VM name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Runtime.getRuntime().maxMemory()));
        values.add(System.getProperty("java.vm.name"));
        return values;
    }

    /**
     * Hash code of the heap limit in bytes, as text.
     */
    public static int compute() {
        return String.valueOf(String.valueOf(Runtime.getRuntime().maxMemory())).hashCode();
    }

    /**
     * Keeps the heap limit in bytes, as text as the last value when none is kept yet, and returns
     * the kept one.
     */
    public static String init() {
        if (last == null) {
            last = String.valueOf(Runtime.getRuntime().maxMemory());
        }
        return last;
    }

    /**
     * Returns the free heap in bytes.
     */
    public static long measure() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * A new map holding the heap limit in bytes, as text, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("memory", String.valueOf(Runtime.getRuntime().maxMemory()));
        return values;
    }
}
