package app.proxy;

import java.io.File;

/**
 * Temp directory reads. Each call is quick and opens no file.
 */
public class IoUtils {

    public static volatile String last;

    public static File tempDir() {
        return new File(System.getProperty("java.io.tmpdir"));
    }

    public static boolean check() {
        return tempDir().isDirectory();
    }

    /**
     * Number of entries in the temp directory, 0 when it cannot be listed.
     */
    public static int load() {
        String[] names = tempDir().list();
        return names == null ? 0 : names.length;
    }

    public static String prepare() {
        return tempDir().getAbsolutePath();
    }

    public static String probe() {
        return File.separator;
    }

    /**
     * Reads the temp directory path again and keeps it as the last value.
     */
    public static String refresh() {
        last = tempDir().getAbsolutePath();
        return last;
    }

    public static void reset() {
        last = null;
    }

    public static long scan() {
        return tempDir().getFreeSpace();
    }

    public static void sync() {
        System.out.flush();
    }

    public static long touch() {
        return tempDir().lastModified();
    }

    public static boolean warmUp() {
        return tempDir().exists();
    }
}
