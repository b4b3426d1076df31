package app.device.util;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class CollectTasks {

    private static final AtomicLong STARTED = new AtomicLong();

    /**
     * True when the size of a new map (0) reads as zero or more.
     */
    public static boolean check() {
        return new HashMap<Object, Object>().size() >= 0;
    }

    /**
     * Loads java.util.TreeMap and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.TreeMap").getSimpleName();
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
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long start() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }
}
