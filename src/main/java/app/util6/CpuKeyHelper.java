package app.util6;

import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * CPU reads. Each call is quick and opens no file or connection.
 */
public final class CpuKeyHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * A new map holding the CPU architecture, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("cpu", System.getProperty("os.arch"));
        return values;
    }

    /**
     * Reads the CPU architecture again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.arch");
        return last;
    }

    /**
     * Reads the CPU architecture under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = System.getProperty("os.arch");
            return last;
        }
    }

    /**
     * True when the supported ABIs is set and not empty.
     */
    public static boolean validate() {
        String value = Arrays.toString(Build.SUPPORTED_ABIS);
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.util.concurrent.ForkJoinPool so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.concurrent.ForkJoinPool");
    }
}
