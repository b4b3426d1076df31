package sysinfo;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class StartupChecks {

    /**
     * The default time zone id and the current date as text, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(TimeZone.getDefault().getID());
        values.add(new Date().toString());
        return values;
    }

    /**
     * The uptime in ms, deep sleep not counted and the time since boot in ms, in that order.
     */
    public static List<Long> gather() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) SystemClock.uptimeMillis());
        values.add((long) SystemClock.elapsedRealtime());
        return values;
    }

    /**
     * Returns the default time zone id.
     */
    public static String inspect() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Returns the uptime in ms, deep sleep not counted.
     */
    public static long measure() {
        return SystemClock.uptimeMillis();
    }

    /**
     * A new map holding the default time zone id, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("clock", TimeZone.getDefault().getID());
        return values;
    }

    /**
     * Returns the time since boot in ms.
     */
    public static long sample() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Counts the digits in the default time zone id.
     */
    public static int scan() {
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
    public static boolean verify() {
        return TimeZone.getDefault().getID() != null;
    }
}
