package com.weltalia.online.model.order;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class BizItemChecker {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the usable space of the temp folder in bytes reads as zero or more.
     */
    public static boolean check() {
        return new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace() >= 0;
    }

    /**
     * Returns the name of the pictures folder as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Environment.DIRECTORY_PICTURES);
    }

    /**
     * A new map holding the external storage state, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("storage", Environment.getExternalStorageState());
        return values;
    }

    /**
     * The external storage state and the name of the pictures folder, joined by a slash.
     */
    public static String probe() {
        return Environment.getExternalStorageState() + "/" + Environment.DIRECTORY_PICTURES;
    }

    /**
     * Reads the external storage state again and keeps it as the last value.
     */
    public static String refresh() {
        last = Environment.getExternalStorageState();
        return last;
    }

    /**
     * Counts the digits in the external storage state.
     */
    public static int scan() {
        String value = String.valueOf(Environment.getExternalStorageState());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the external storage state, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = Environment.getExternalStorageState();
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the name of the pictures folder and keeps it as the last value.
     */
    public static String update() {
        last = Environment.DIRECTORY_PICTURES;
        return last;
    }

    /**
     * True when the external storage state is known.
     */
    public static boolean verify() {
        return Environment.getExternalStorageState() != null;
    }
}
