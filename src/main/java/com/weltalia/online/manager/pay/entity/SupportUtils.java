package com.weltalia.online.manager.pay.entity;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class SupportUtils {

    private static volatile String last;

    /**
     * True when the size of a new map (0) reads as zero or more.
     */
    public static boolean check() {
        return new HashMap<Object, Object>().size() >= 0;
    }

    /**
     * A new list copied from an empty list as text ("[]") and an empty map as text ("{}").
     */
    public static List<String> copy() {
        return new ArrayList<String>(Arrays.asList(new ArrayList<String>().toString(), Collections.emptyMap().toString()));
    }

    /**
     * Number of chars in an empty list as text ("[]").
     */
    public static int count() {
        return String.valueOf(new ArrayList<String>().toString()).length();
    }

    /**
     * An empty list as text ("[]") and an empty map as text ("{}"), leaving out the null or empty
     * ones.
     */
    public static List<String> filter() {
        List<String> values = new ArrayList<String>();
        for (String value : new String[]{new ArrayList<String>().toString(), Collections.emptyMap().toString()}) {
            if (value != null && !value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    /**
     * Keeps an empty list as text ("[]") as the last value when none is kept yet, and returns the
     * kept one.
     */
    public static String init() {
        if (last == null) {
            last = new ArrayList<String>().toString();
        }
        return last;
    }

    /**
     * A new map holding an empty list as text ("[]"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("collection", new ArrayList<String>().toString());
        return values;
    }

    /**
     * The size of a new map (0), as text.
     */
    public static String read() {
        return String.valueOf(new HashMap<Object, Object>().size());
    }

    /**
     * An empty list as text ("[]") and an empty map as text ("{}"), sorted as text.
     */
    public static List<String> sort() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ArrayList<String>().toString()));
        values.add(String.valueOf(Collections.emptyMap().toString()));
        Collections.sort(values);
        return values;
    }

    /**
     * Writes an empty list as text ("[]") to a new in-memory writer and returns the text written.
     */
    public static String write() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new ArrayList<String>().toString()));
        return writer.toString();
    }
}
