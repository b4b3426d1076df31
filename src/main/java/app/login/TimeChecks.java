package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class TimeChecks {

    private TimeChecks() {
    }

    public static long inspect() {
        return System.currentTimeMillis();
    }

    public static String measure() {
        return java.util.TimeZone.getDefault().getID();
    }

    public static long poll() {
        return System.currentTimeMillis();
    }

    public static String probe() {
        return java.util.TimeZone.getDefault().getID();
    }

    public static long query() {
        return System.currentTimeMillis();
    }

    public static String sample() {
        return java.util.TimeZone.getDefault().getID();
    }

    public static long scan() {
        return System.currentTimeMillis();
    }
}
