package com.weltalia.online.model.user;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class GetRegisterTimePadding {

    /**
     * The default time zone id and the short name of the default time zone, joined by a slash.
     */
    public static String eighth() {
        return TimeZone.getDefault().getID() + "/" + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * True when the uptime in ms, deep sleep not counted reads as zero or more.
     */
    public static boolean fifth() {
        return SystemClock.uptimeMillis() >= 0;
    }

    /**
     * Returns the default time zone id.
     */
    public static String first() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Returns the raw offset of the default time zone in ms.
     */
    public static long fourth() {
        return TimeZone.getDefault().getRawOffset();
    }

    /**
     * The default time zone id and the short name of the default time zone, in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(TimeZone.getDefault().getID());
        values.add(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        return values;
    }

    /**
     * Returns the uptime in ms, deep sleep not counted.
     */
    public static long second() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Counts the digits in the default time zone id.
     */
    public static int seventh() {
        String value = String.valueOf(TimeZone.getDefault().getID());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the default time zone id is known.
     */
    public static boolean sixth() {
        return TimeZone.getDefault().getID() != null;
    }

    /**
     * Passes the uptime in ms, deep sleep not counted through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) SystemClock.uptimeMillis());
        return queue.poll();
    }

    /**
     * Returns the short name of the default time zone.
     */
    public static String third() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }
}
