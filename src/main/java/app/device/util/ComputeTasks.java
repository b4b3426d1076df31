package app.device.util;

import android.os.Build;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * CPU reads. Each call is quick and opens no file or connection.
 */
public final class ComputeTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the number of processors the VM may use reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() >= 0;
    }

    /**
     * Hash code of the CPU architecture.
     */
    public static int compute() {
        return String.valueOf(System.getProperty("os.arch")).hashCode();
    }

    /**
     * Loads java.util.concurrent.ForkJoinPool and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.concurrent.ForkJoinPool").getSimpleName();
    }

    /**
     * A new map holding the CPU architecture, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("cpu", System.getProperty("os.arch"));
        return values;
    }

    /**
     * The CPU architecture and the supported ABIs, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("os.arch") + "/" + Arrays.toString(Build.SUPPORTED_ABIS);
    }

    /**
     * Reads the CPU architecture again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.arch");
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
