package app.device.util;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Build reads. Each call is quick and opens no file or connection.
 */
public final class UpdateTasks {

    private static final Object LOCK = new Object();
    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the API level reads as zero or more.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * Forgets the last value and the touch count.
     */
    public static void clear() {
        last = null;
        TOUCHES.set(0);
    }

    /**
     * The device model and the Android release name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.VERSION.RELEASE);
        return values;
    }

    /**
     * Hash code of the device model.
     */
    public static int compute() {
        return String.valueOf(Build.MODEL).hashCode();
    }

    /**
     * Loads android.os.Build and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("android.os.Build").getSimpleName();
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
     * The device model and the Android release name, joined by a slash.
     */
    public static String probe() {
        return Build.MODEL + "/" + Build.VERSION.RELEASE;
    }

    /**
     * Reads the device model again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MODEL;
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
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
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long start() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }

    /**
     * Reads the device model under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Build.MODEL;
            return last;
        }
    }

    /**
     * Keeps the Android release name as the last value.
     */
    public static String update() {
        last = Build.VERSION.RELEASE;
        return last;
    }

    /**
     * True when the device model is known.
     */
    public static boolean verify() {
        return Build.MODEL != null;
    }
}
