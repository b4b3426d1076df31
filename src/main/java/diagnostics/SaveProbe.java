package diagnostics;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class SaveProbe {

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
     * Returns the temp directory path.
     */
    public static String inspect() {
        return System.getProperty("java.io.tmpdir");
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
     * Reads the temp directory path again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("java.io.tmpdir");
        return last;
    }

    /**
     * Returns the number of file system roots.
     */
    public static long sample() {
        return File.listRoots().length;
    }

    /**
     * True when the temp directory path is known.
     */
    public static boolean verify() {
        return System.getProperty("java.io.tmpdir") != null;
    }
}
