package app.util6;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class SystemInfoHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The OS name and the OS version, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.version"));
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the number of processors the VM may use.
     */
    public static long measure() {
        return Runtime.getRuntime().availableProcessors();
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
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads the OS name under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = System.getProperty("os.name");
            return last;
        }
    }

    /**
     * True when the OS version is set and not empty.
     */
    public static boolean validate() {
        String value = System.getProperty("os.version");
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.util.Properties so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.Properties");
    }
}
