package com.weltalia.online.model.init;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class SystemPropertyReads {

    /**
     * Counts the digits in the OS name.
     */
    public static int osNameDigitCount() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The OS name followed by the number of system properties in brackets.
     */
    public static String osNameWithSystemPropertyCount() {
        return String.format(Locale.ROOT, "%s (%d)", System.getProperty("os.name"), (long) System.getProperties().size());
    }

    /**
     * The letters of the OS name, other characters dropped.
     */
    public static String osNameLetters() {
        String value = String.valueOf(System.getProperty("os.name"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The OS name and the number of system properties, joined by a colon.
     */
    public static String osNameColonSystemPropertyCount() {
        return new StringBuilder().append(System.getProperty("os.name")).append(':').append(System.getProperties().size()).toString();
    }

    /**
     * True when the OS name is known.
     */
    public static boolean isOsNameKnown() {
        return System.getProperty("os.name") != null;
    }

    /**
     * Pushes the OS name on a new stack and peeks at it.
     */
    public static String osNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(System.getProperty("os.name")));
        return stack.peek();
    }

    /**
     * The OS name and the OS architecture, keyed by name in read order.
     */
    public static Map<String, String> osNameAndArchitectureByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("system.value", System.getProperty("os.name"));
        values.put("system.detail", System.getProperty("os.arch"));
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
     * Returns the length of the line separator.
     */
    public static long lineSeparatorLength() {
        return System.getProperty("line.separator", "").length();
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> mapWithOsName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * The OS name, or the OS architecture when that is unknown.
     */
    public static String osNameOrArchitecture() {
        String value = System.getProperty("os.name");
        return value != null ? value : System.getProperty("os.arch");
    }

    /**
     * The sign (-1, 0 or 1) of the length of the line separator.
     */
    public static int lineSeparatorLengthSign() {
        return Long.signum(System.getProperty("line.separator", "").length());
    }

    /**
     * Returns the OS architecture.
     */
    public static String osArchitecture() {
        return System.getProperty("os.arch");
    }
}
