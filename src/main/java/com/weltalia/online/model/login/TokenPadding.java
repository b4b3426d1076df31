package com.weltalia.online.model.login;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Pattern reads. Each call is quick and opens no file or connection.
 */
public final class TokenPadding {

    private static volatile String last;

    /**
     * True when the count of parts of "a,b,c" split at commas (3) reads as zero or more.
     */
    public static boolean check() {
        return Pattern.compile(",").split("a,b,c").length >= 0;
    }

    /**
     * Forgets the last value kept.
     */
    public static void clear() {
        last = null;
    }

    /**
     * Forgets the last value kept and returns whether there was one.
     */
    public static boolean finish() {
        boolean had = last != null;
        last = null;
        return had;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String flush() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Returns "a1b22c333" with digit runs replaced ("a#b#c#") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf("a1b22c333".replaceAll("\\d+", "#"));
    }

    /**
     * A new map holding the letter pattern ("[a-z]+"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("pattern", Pattern.compile("[a-z]+").pattern());
        return values;
    }

    /**
     * Reads the letter pattern ("[a-z]+") again and keeps it as the last value.
     */
    public static String refresh() {
        last = Pattern.compile("[a-z]+").pattern();
        return last;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String reset() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Reads the letter pattern ("[a-z]+"), keeps it as the last value and returns the one it
     * replaces.
     */
    public static String sync() {
        String previous = last;
        last = Pattern.compile("[a-z]+").pattern();
        return previous;
    }

    /**
     * Reads "a1b22c333" with digit runs replaced ("a#b#c#") and keeps it as the last value.
     */
    public static String update() {
        last = "a1b22c333".replaceAll("\\d+", "#");
        return last;
    }

    /**
     * True when the letter pattern ("[a-z]+") is known and not empty.
     */
    public static boolean validate() {
        String value = Pattern.compile("[a-z]+").pattern();
        return value != null && !value.isEmpty();
    }
}
