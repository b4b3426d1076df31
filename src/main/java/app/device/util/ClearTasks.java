package app.device.util;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class ClearTasks {

    private static final Object LOCK = new Object();
    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the size of a new map (0) reads as zero or more.
     */
    public static boolean check() {
        return new HashMap<Object, Object>().size() >= 0;
    }

    /**
     * An empty list as text ("[]") and an empty map as text ("{}"), in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new ArrayList<String>().toString());
        values.add(Collections.emptyMap().toString());
        return values;
    }

    /**
     * Hash code of an empty list as text ("[]").
     */
    public static int compute() {
        return String.valueOf(new ArrayList<String>().toString()).hashCode();
    }

    /**
     * Loads java.util.TreeMap and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.TreeMap").getSimpleName();
    }

    /**
     * Returns the size of a new map (0).
     */
    public static long measure() {
        return new HashMap<Object, Object>().size();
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
     * An empty list as text ("[]") and an empty map as text ("{}"), joined by a slash.
     */
    public static String probe() {
        return new ArrayList<String>().toString() + "/" + Collections.emptyMap().toString();
    }

    /**
     * Reads an empty list as text ("[]") again and keeps it as the last value.
     */
    public static String refresh() {
        last = new ArrayList<String>().toString();
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Counts the digits in an empty list as text ("[]").
     */
    public static int scan() {
        String value = String.valueOf(new ArrayList<String>().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long start() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }

    /**
     * Reads an empty list as text ("[]") under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = new ArrayList<String>().toString();
            return last;
        }
    }

    /**
     * Keeps an empty map as text ("{}") as the last value.
     */
    public static String update() {
        last = Collections.emptyMap().toString();
        return last;
    }

    /**
     * True when an empty list as text ("[]") is known.
     */
    public static boolean verify() {
        return new ArrayList<String>().toString() != null;
    }
}
