package com.weltalia.online.model.chat;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class DeviceApiLevelReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The device model in lower case, or null when unknown.
     */
    public static String lowerCaseDeviceModel() {
        String value = Build.MODEL;
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The device model and the device maker, sorted.
     */
    public static List<String> sortedDeviceModelAndMaker() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Build.MODEL));
        values.add(String.valueOf(Build.MANUFACTURER));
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
     * True when the API level reads as zero or more.
     */
    public static boolean isApiLevelNonNegative() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * Passes the API level through a queue and takes it out again.
     */
    public static Long apiLevelThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Build.VERSION.SDK_INT);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The API level and the number of supported ABIs, in that order.
     */
    public static List<Long> apiLevelAndAbiCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Build.VERSION.SDK_INT);
        values.add((long) Build.SUPPORTED_ABIS.length);
        return values;
    }

    /**
     * Returns the API level.
     */
    public static long apiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The device model and the device maker, in that order.
     */
    public static List<String> deviceModelAndMaker() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.MANUFACTURER);
        return values;
    }
}
