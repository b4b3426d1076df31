package app.device.util;

import android.os.SystemClock;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class StartTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the uptime in ms, deep sleep not counted reads as zero or more.
     */
    public static boolean check() {
        return SystemClock.uptimeMillis() >= 0;
    }

    /**
     * Loads java.util.GregorianCalendar and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.GregorianCalendar").getSimpleName();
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
     * The default time zone id and the current date as text, joined by a slash.
     */
    public static String probe() {
        return TimeZone.getDefault().getID() + "/" + new Date().toString();
    }

    /**
     * Reads the default time zone id again and keeps it as the last value.
     */
    public static String refresh() {
        last = TimeZone.getDefault().getID();
        return last;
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
