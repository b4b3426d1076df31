package app.device.util;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Device reads. Each call is quick and opens no file or connection.
 */
public final class ProbeTasks {

    private static final Object LOCK = new Object();
    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the API level reads as zero or more.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * The device maker and the device brand, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MANUFACTURER);
        values.add(Build.BRAND);
        return values;
    }

    /**
     * Hash code of the device maker.
     */
    public static int compute() {
        return String.valueOf(Build.MANUFACTURER).hashCode();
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
     * A new map holding the device maker, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("device", Build.MANUFACTURER);
        return values;
    }

    /**
     * The device maker and the device brand, joined by a slash.
     */
    public static String probe() {
        return Build.MANUFACTURER + "/" + Build.BRAND;
    }

    /**
     * Reads the device maker again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MANUFACTURER;
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Counts the digits in the device maker.
     */
    public static int scan() {
        String value = String.valueOf(Build.MANUFACTURER);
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
     * Reads the device maker under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Build.MANUFACTURER;
            return last;
        }
    }

    /**
     * Keeps the device brand as the last value.
     */
    public static String update() {
        last = Build.BRAND;
        return last;
    }

    /**
     * True when the device maker is known.
     */
    public static boolean verify() {
        return Build.MANUFACTURER != null;
    }
}
