package app.device.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Configuration reads. Each call is quick and opens no file or connection.
 */
public final class PrepareTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the raw offset of the default time zone in ms reads as zero or more.
     */
    public static boolean check() {
        return TimeZone.getDefault().getRawOffset() >= 0;
    }

    /**
     * Hash code of the default file encoding.
     */
    public static int compute() {
        return String.valueOf(System.getProperty("file.encoding")).hashCode();
    }

    /**
     * Loads java.util.Properties and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.Properties").getSimpleName();
    }

    /**
     * A new map holding the default file encoding, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("config", System.getProperty("file.encoding"));
        return values;
    }

    /**
     * The default file encoding and the default locale, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("file.encoding") + "/" + Locale.getDefault().toString();
    }

    /**
     * Reads the default file encoding again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("file.encoding");
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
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
     * Keeps the default locale as the last value.
     */
    public static String update() {
        last = Locale.getDefault().toString();
        return last;
    }
}
