package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class NetworkChecks {

    private NetworkChecks() {
    }

    public static String check() {
        return java.net.InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static boolean inspect() {
        return java.net.InetAddress.getLoopbackAddress().isLoopbackAddress();
    }

    public static String measure() {
        return java.net.InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static boolean peek() {
        return java.net.InetAddress.getLoopbackAddress().isLoopbackAddress();
    }

    public static String poll() {
        return java.net.InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static boolean probe() {
        return java.net.InetAddress.getLoopbackAddress().isLoopbackAddress();
    }

    public static String query() {
        return java.net.InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static boolean sample() {
        return java.net.InetAddress.getLoopbackAddress().isLoopbackAddress();
    }

    public static String scan() {
        return java.net.InetAddress.getLoopbackAddress().getHostAddress();
    }
}
