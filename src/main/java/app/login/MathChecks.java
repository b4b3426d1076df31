package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class MathChecks {

    private MathChecks() {
    }

    public static double check() {
        return Math.sqrt(2.0);
    }

    public static int gather() {
        return Math.abs(-7);
    }

    public static long inspect() {
        return Math.round(2.5);
    }

    public static double measure() {
        return Math.sqrt(2.0);
    }

    public static int peek() {
        return Math.abs(-7);
    }

    public static long poll() {
        return Math.round(2.5);
    }

    public static double probe() {
        return Math.sqrt(2.0);
    }

    public static int query() {
        return Math.abs(-7);
    }

    public static long sample() {
        return Math.round(2.5);
    }

    public static double scan() {
        return Math.sqrt(2.0);
    }
}
