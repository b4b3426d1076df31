package app.proxy;

/**
 * Runtime memory and processor reads. Each call is quick.
 */
public class RuntimeInfo {

    public static volatile long last;

    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() > 0;
    }

    public static long load() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long prepare() {
        return Runtime.getRuntime().maxMemory();
    }

    public static int probe() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads the free memory again and keeps it as the last value.
     */
    public static long refresh() {
        last = Runtime.getRuntime().freeMemory();
        return last;
    }

    public static void reset() {
        last = 0;
    }

    /**
     * Memory in use: total minus free.
     */
    public static long scan() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static long sync() {
        return System.nanoTime();
    }

    public static long touch() {
        return System.currentTimeMillis();
    }

    public static long warmUp() {
        return Runtime.getRuntime().freeMemory();
    }
}
