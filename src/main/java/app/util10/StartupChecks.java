package app.util10;

import android.os.SystemClock;

import java.util.Date;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class StartupChecks {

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
     * The default time zone id and the current date as text, joined by a slash.
     */
    public static String probe() {
        return TimeZone.getDefault().getID() + "/" + new Date().toString();
    }

    /**
     * Returns the current date as text.
     */
    public static String query() {
        return new Date().toString();
    }

    /**
     * Returns the time since boot in ms.
     */
    public static long sample() {
        return SystemClock.elapsedRealtime();
    }
}
