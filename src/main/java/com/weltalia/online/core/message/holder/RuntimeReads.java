package com.weltalia.online.core.message.holder;

import java.io.StringWriter;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeReads {

    /**
     * Returns the VM version.
     */
    public static String vmVersion() {
        return System.getProperty("java.vm.version");
    }

    /**
     * The VM name and the VM version, joined by a slash.
     */
    public static String vmNameAndVersion() {
        return System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version");
    }

    /**
     * The sum of the heap limit in bytes and the number of processors.
     */
    public static long maxMemoryPlusProcessors() {
        long first = Runtime.getRuntime().maxMemory();
        long second = Runtime.getRuntime().availableProcessors();
        return first + second;
    }

    /**
     * Writes the VM name into a string writer and returns how many chars it holds.
     */
    public static int vmNameWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(System.getProperty("java.vm.name")));
        return writer.getBuffer().length();
    }

    /**
     * Returns the VM name, or an empty string when unknown.
     */
    public static String vmNameOrEmpty() {
        String value = System.getProperty("java.vm.name");
        return value == null ? "" : value;
    }

    /**
     * True when the VM version is known and not empty.
     */
    public static boolean hasVmVersion() {
        String value = System.getProperty("java.vm.version");
        return value != null && !value.isEmpty();
    }
}
