package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class SystemStats {

    private SystemStats() {
    }

    public static long check() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long getCpuTotalTicksPlaceholder() {
        return android.os.SystemClock.currentThreadTimeMillis();
    }

    public static int inspect() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long measure() {
        return Runtime.getRuntime().totalMemory();
    }

    public static int peek() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long poll() {
        return Runtime.getRuntime().totalMemory();
    }

    public static int probe() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long query() {
        return Runtime.getRuntime().totalMemory();
    }

    public static boolean queueIsEmpty() {
        return new java.util.ArrayDeque<Object>().isEmpty();
    }

    public static int sample() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long scan() {
        return Runtime.getRuntime().totalMemory();
    }
}
