package app.proxy;

/**
 * System property reads. Each call is quick.
 */
public class SystemInfo {

    public static volatile String last;

    public static boolean check() {
        return System.getProperty("os.name") != null;
    }

    public static String load() {
        return System.getProperty("os.arch");
    }

    public static String prepare() {
        return System.getProperty("java.vm.name");
    }

    public static String probe() {
        return System.getProperty("os.version");
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    public static void reset() {
        last = null;
    }

    public static String scan() {
        return System.getProperty("line.separator");
    }

    public static long sync() {
        return System.nanoTime();
    }

    public static long touch() {
        return System.currentTimeMillis();
    }

    public static String warmUp() {
        return System.getProperty("user.dir");
    }
}
