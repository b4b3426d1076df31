package app.device.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class CheckTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the number of processors the VM may use reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() >= 0;
    }

    /**
     * Hash code of the OS name.
     */
    public static int compute() {
        return String.valueOf(System.getProperty("os.name")).hashCode();
    }

    /**
     * Loads java.util.Properties and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.Properties").getSimpleName();
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * The OS name and the OS version, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("os.name") + "/" + System.getProperty("os.version");
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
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
