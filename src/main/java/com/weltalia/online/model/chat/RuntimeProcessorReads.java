package com.weltalia.online.model.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeProcessorReads {

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the number of processors.
     */
    public static long processorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * A new map holding the VM name, ready for more entries.
     */
    public static Map<String, Object> mapWithVmName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("runtime", System.getProperty("java.vm.name"));
        return values;
    }

    /**
     * The VM name, or the VM version when that is unknown.
     */
    public static String vmNameOrVersion() {
        String value = System.getProperty("java.vm.name");
        return value != null ? value : System.getProperty("java.vm.version");
    }

    /**
     * The sign (-1, 0 or 1) of the number of processors.
     */
    public static int processorCountSign() {
        return Long.signum(Runtime.getRuntime().availableProcessors());
    }

    /**
     * Returns the VM version.
     */
    public static String vmVersion() {
        return System.getProperty("java.vm.version");
    }

    /**
     * The VM name and the VM version, joined by a slash.
     */
    public static String vmNameSlashVersion() {
        return System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version");
    }

    /**
     * The sum of the heap limit in bytes and the number of processors.
     */
    public static long heapLimitPlusProcessorCount() {
        long first = Runtime.getRuntime().maxMemory();
        long second = Runtime.getRuntime().availableProcessors();
        return first + second;
    }
}
