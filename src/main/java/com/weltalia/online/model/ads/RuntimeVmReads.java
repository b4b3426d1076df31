package com.weltalia.online.model.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeVmReads {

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
}
