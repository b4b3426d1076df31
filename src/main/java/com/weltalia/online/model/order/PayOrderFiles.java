package com.weltalia.online.model.order;

import android.os.Build;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderFiles {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the API level reads as zero or more.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * The device model and the device maker, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.MANUFACTURER);
        return values;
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
     * Returns the device model.
     */
    public static String inspect() {
        return Build.MODEL;
    }

    /**
     * Whether the type guessed from the name "order.png" is an image (true).
     */
    public static boolean isImageFile() {
        String type = URLConnection.guessContentTypeFromName("order.png");
        return type != null && type.startsWith("image/");
    }

    /**
     * Returns the device maker as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Build.MANUFACTURER);
    }

    /**
     * Returns the API level.
     */
    public static long measure() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A new map holding the device model, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("build", Build.MODEL);
        return values;
    }

    /**
     * The device model and the device maker, joined by a slash.
     */
    public static String probe() {
        return Build.MODEL + "/" + Build.MANUFACTURER;
    }

    /**
     * Reads the device model again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MODEL;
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
     * Counts the digits in the device model.
     */
    public static int scan() {
        String value = String.valueOf(Build.MODEL);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the device maker and keeps it as the last value.
     */
    public static String update() {
        last = Build.MANUFACTURER;
        return last;
    }

    /**
     * True when the device model is known.
     */
    public static boolean verify() {
        return Build.MODEL != null;
    }

    /**
     * Loads android.os.Build so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.os.Build");
    }
}
