package app.device.util;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Removal reads on new collections. Each call is quick and opens no file or connection.
 */
public final class ResetTasks {

    private static final Object LOCK = new Object();
    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean check() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * What removing a missing key returns ("null") and whether removing from an empty list did
     * anything ("false"), in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new HashMap<String, String>().remove("key")));
        values.add(String.valueOf(new ArrayList<Object>().remove(new Object())));
        return values;
    }

    /**
     * Hash code of what removing a missing key returns ("null").
     */
    public static int compute() {
        return String.valueOf(String.valueOf(new HashMap<String, String>().remove("key"))).hashCode();
    }

    /**
     * Loads java.util.LinkedList and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.LinkedList").getSimpleName();
    }

    /**
     * A new map holding what removing a missing key returns ("null"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("deletion", String.valueOf(new HashMap<String, String>().remove("key")));
        return values;
    }

    /**
     * What removing a missing key returns ("null") and whether removing from an empty list did
     * anything ("false"), joined by a slash.
     */
    public static String probe() {
        return String.valueOf(new HashMap<String, String>().remove("key")) + "/" + String.valueOf(new ArrayList<Object>().remove(new Object()));
    }

    /**
     * Reads what removing a missing key returns ("null") again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(new HashMap<String, String>().remove("key"));
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Counts the digits in what removing a missing key returns ("null").
     */
    public static int scan() {
        String value = String.valueOf(String.valueOf(new HashMap<String, String>().remove("key")));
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
     * Reads what removing a missing key returns ("null") under the class lock and keeps it as the
     * last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = String.valueOf(new HashMap<String, String>().remove("key"));
            return last;
        }
    }

    /**
     * Keeps whether removing from an empty list did anything ("false") as the last value.
     */
    public static String update() {
        last = String.valueOf(new ArrayList<Object>().remove(new Object()));
        return last;
    }

    /**
     * True when what removing a missing key returns ("null") is known.
     */
    public static boolean verify() {
        return String.valueOf(new HashMap<String, String>().remove("key")) != null;
    }
}
