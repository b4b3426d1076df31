package filler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class FillerCalls {

    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static volatile String last;

    /**
     * The heap limit in bytes, as text and the VM name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Runtime.getRuntime().maxMemory()));
        values.add(System.getProperty("java.vm.name"));
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the free heap in bytes.
     */
    public static long measure() {
        return Runtime.getRuntime().freeMemory();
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
     * Reads the heap limit in bytes, as text again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(Runtime.getRuntime().maxMemory());
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Returns the current heap size in bytes.
     */
    public static long sample() {
        return Runtime.getRuntime().totalMemory();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * True when the heap limit in bytes, as text is known.
     */
    public static boolean verify() {
        return String.valueOf(Runtime.getRuntime().maxMemory()) != null;
    }

    /**
     * Loads java.lang.ref.WeakReference so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.lang.ref.WeakReference");
    }
}
