package diagnostics;

import android.os.SystemClock;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class StartupProbe {

    private static final AtomicLong STARTED = new AtomicLong();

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
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long run() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }

    /**
     * True when the default time zone id is known.
     */
    public static boolean verify() {
        return TimeZone.getDefault().getID() != null;
    }
}
