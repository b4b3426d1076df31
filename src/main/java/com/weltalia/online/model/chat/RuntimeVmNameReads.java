package com.weltalia.online.model.chat;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Runtime reads. Each call is quick and opens no file or connection.
 */
public final class RuntimeVmNameReads {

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

    /**
     * Counts the digits in the VM name.
     */
    public static int vmNameDigitCount() {
        String value = String.valueOf(System.getProperty("java.vm.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The VM name followed by the heap limit in bytes in brackets.
     */
    public static String vmNameWithHeapLimitInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", System.getProperty("java.vm.name"), (long) Runtime.getRuntime().maxMemory());
    }

    /**
     * The letters of the VM name, other characters dropped.
     */
    public static String vmNameLetters() {
        String value = String.valueOf(System.getProperty("java.vm.name"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The VM name and the heap limit in bytes, joined by a colon.
     */
    public static String vmNameColonHeapLimit() {
        return new StringBuilder().append(System.getProperty("java.vm.name")).append(':').append(Runtime.getRuntime().maxMemory()).toString();
    }

    /**
     * True when the VM name is known.
     */
    public static boolean isVmNameKnown() {
        return System.getProperty("java.vm.name") != null;
    }

    /**
     * Pushes the VM name on a new stack and peeks at it.
     */
    public static String vmNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(System.getProperty("java.vm.name")));
        return stack.peek();
    }

    /**
     * The VM name and the VM version, keyed by name in read order.
     */
    public static Map<String, String> vmNameAndVersionByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("runtime.value", System.getProperty("java.vm.name"));
        values.put("runtime.detail", System.getProperty("java.vm.version"));
        return values;
    }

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
