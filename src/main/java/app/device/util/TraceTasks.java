package app.device.util;

import android.os.Process;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process and thread reads. Each call is quick and opens no file or connection.
 */
public final class TraceTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the id of the calling thread reads as zero or more.
     */
    public static boolean check() {
        return Process.myTid() >= 0;
    }

    /**
     * Hash code of the current thread's name.
     */
    public static int compute() {
        return String.valueOf(Thread.currentThread().getName()).hashCode();
    }

    /**
     * Loads java.lang.ThreadLocal and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.lang.ThreadLocal").getSimpleName();
    }

    /**
     * A new map holding the current thread's name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("process", Thread.currentThread().getName());
        return values;
    }

    /**
     * The current thread's name and this process id, joined by a slash.
     */
    public static String probe() {
        return Thread.currentThread().getName() + "/" + String.valueOf(Process.myPid());
    }

    /**
     * Reads the current thread's name again and keeps it as the last value.
     */
    public static String refresh() {
        last = Thread.currentThread().getName();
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
}
