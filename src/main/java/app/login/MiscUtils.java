package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class MiscUtils {
    private static final Object MARKER = new Object();

    private MiscUtils() {
    }

    public static int inspect() {
        return java.util.Objects.hash("misc");
    }

    public static String measure() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int poll() {
        return java.util.Objects.hash("misc");
    }

    public static String probe() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static boolean probeConnection() {
        return java.net.InetAddress.getLoopbackAddress().isLoopbackAddress();
    }

    public static int query() {
        return java.util.Objects.hash("misc");
    }

    public static String sample() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int scan() {
        return java.util.Objects.hash("misc");
    }
}
