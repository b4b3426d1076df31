package app.device.util;

import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Looper and thread reads. Each call is quick and opens no file or connection.
 */
public final class SyncTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the id of the main thread reads as zero or more.
     */
    public static boolean check() {
        return Looper.getMainLooper().getThread().getId() >= 0;
    }

    /**
     * Hash code of the main looper's thread name.
     */
    public static int compute() {
        return String.valueOf(Looper.getMainLooper().getThread().getName()).hashCode();
    }

    /**
     * Loads android.os.Handler and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("android.os.Handler").getSimpleName();
    }

    /**
     * A new map holding the main looper's thread name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("dispatch", Looper.getMainLooper().getThread().getName());
        return values;
    }

    /**
     * The main looper's thread name and the calling thread's name, joined by a slash.
     */
    public static String probe() {
        return Looper.getMainLooper().getThread().getName() + "/" + Thread.currentThread().getName();
    }

    /**
     * Reads the main looper's thread name again and keeps it as the last value.
     */
    public static String refresh() {
        last = Looper.getMainLooper().getThread().getName();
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
