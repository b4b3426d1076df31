package app.device.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class MeasureTasks {

    private static final AtomicLong STARTED = new AtomicLong();
    private static volatile String last;

    /**
     * True when the free heap in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().freeMemory() >= 0;
    }

    /**
     * Loads java.lang.ref.WeakReference and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.lang.ref.WeakReference").getSimpleName();
    }

    /**
     * A new map holding the heap limit in bytes, as text, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("memory", String.valueOf(Runtime.getRuntime().maxMemory()));
        return values;
    }

    /**
     * The heap limit in bytes, as text and the VM name, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(Runtime.getRuntime().maxMemory()) + "/" + System.getProperty("java.vm.name");
    }

    /**
     * Reads the heap limit in bytes, as text again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(Runtime.getRuntime().maxMemory());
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
