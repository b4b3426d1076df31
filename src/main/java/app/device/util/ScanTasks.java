package app.device.util;

import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class ScanTasks {

    private static final AtomicLong STARTED = new AtomicLong();

    /**
     * True when the free bytes in the temp directory reads as zero or more.
     */
    public static boolean check() {
        return new File(System.getProperty("java.io.tmpdir")).getFreeSpace() >= 0;
    }

    /**
     * Loads java.io.RandomAccessFile and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.io.RandomAccessFile").getSimpleName();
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
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long start() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }
}
