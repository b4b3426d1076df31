package app.util6;

import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class StorageMiscHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The temp directory path and the external storage state, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("java.io.tmpdir"));
        values.add(Environment.getExternalStorageState());
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the free bytes in the temp directory.
     */
    public static long measure() {
        return new File(System.getProperty("java.io.tmpdir")).getFreeSpace();
    }

    /**
     * A new map holding the temp directory path, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("storage", System.getProperty("java.io.tmpdir"));
        return values;
    }

    /**
     * The temp directory path and the external storage state, joined by a slash.
     */
    public static String probe() {
        return System.getProperty("java.io.tmpdir") + "/" + Environment.getExternalStorageState();
    }

    /**
     * Reads the temp directory path again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("java.io.tmpdir");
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
     * Reads the temp directory path under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = System.getProperty("java.io.tmpdir");
            return last;
        }
    }

    /**
     * Keeps the external storage state as the last value.
     */
    public static String update() {
        last = Environment.getExternalStorageState();
        return last;
    }

    /**
     * True when the external storage state is set and not empty.
     */
    public static boolean validate() {
        String value = Environment.getExternalStorageState();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.io.RandomAccessFile so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.io.RandomAccessFile");
    }
}
