package app.device.util;

import android.os.SystemClock;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class RefreshTasks {

    private static final AtomicLong STARTED = new AtomicLong();

    /**
     * The default time zone id and the current date as text, joined by a slash.
     */
    public static String probe() {
        return TimeZone.getDefault().getID() + "/" + new Date().toString();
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
