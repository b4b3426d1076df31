package diag;

import android.os.SystemClock;

/**
 * Runtime and system property reads.
 */
public class SystemUtils {

    public static int availableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String fileSeparator() {
        return System.getProperty("file.separator");
    }

    /**
     * Asks the VM to collect garbage; it may ignore the hint.
     */
    public static void gcHint() {
        System.gc();
    }

    public static String lineSeparator() {
        return System.lineSeparator();
    }

    /**
     * Heap limit in bytes.
     */
    public static long maxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    public static String osArch() {
        return System.getProperty("os.arch");
    }

    public static String osVersion() {
        return System.getProperty("os.version");
    }

    public static String pathSeparator() {
        return System.getProperty("path.separator");
    }

    /**
     * The temp directory; on Android the app's cache directory.
     */
    public static String tmpDir() {
        return System.getProperty("java.io.tmpdir");
    }

    /**
     * Current heap size in bytes.
     */
    public static long totalMemory() {
        return Runtime.getRuntime().totalMemory();
    }

    /**
     * Milliseconds since boot, deep sleep not counted.
     */
    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static String userDir() {
        return System.getProperty("user.dir");
    }

    public static String userHome() {
        return System.getProperty("user.home");
    }
}
