package com.weltalia.online.model.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeHeapReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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

    /**
     * The VM name in lower case, or null when unknown.
     */
    public static String lowerCaseVmName() {
        String value = System.getProperty("java.vm.name");
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The VM name and the VM version, sorted.
     */
    public static List<String> sortedVmNameAndVersion() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(System.getProperty("java.vm.name")));
        values.add(String.valueOf(System.getProperty("java.vm.version")));
        Collections.sort(values);
        return values;
    }

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * True when the heap limit in bytes reads as zero or more.
     */
    public static boolean isHeapLimitNonNegative() {
        return Runtime.getRuntime().maxMemory() >= 0;
    }

    /**
     * Passes the heap limit in bytes through a queue and takes it out again.
     */
    public static Long heapLimitThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Runtime.getRuntime().maxMemory());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The heap limit in bytes and the number of processors, in that order.
     */
    public static List<Long> heapLimitAndProcessorCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Runtime.getRuntime().maxMemory());
        values.add((long) Runtime.getRuntime().availableProcessors());
        return values;
    }

    /**
     * Returns the heap limit in bytes.
     */
    public static long heapLimit() {
        return Runtime.getRuntime().maxMemory();
    }

    /**
     * The VM name and the VM version, in that order.
     */
    public static List<String> vmNameAndVersion() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("java.vm.name"));
        values.add(System.getProperty("java.vm.version"));
        return values;
    }

    /**
     * Writes the heap limit in bytes as text and parses it back.
     */
    public static long heapLimitParsedFromText() {
        return Long.parseLong(String.valueOf(Runtime.getRuntime().maxMemory()));
    }

    /**
     * The heap limit in bytes in hex.
     */
    public static String heapLimitHex() {
        return Long.toHexString(Runtime.getRuntime().maxMemory());
    }

    /**
     * Returns the VM name.
     */
    public static String vmName() {
        return System.getProperty("java.vm.name");
    }
}
