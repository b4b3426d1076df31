package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class HashChecks {

    private HashChecks() {
    }

    public static int probe() {
        return "hash".hashCode();
    }

    public static int sample() {
        return java.util.Objects.hash(1, 2);
    }

    public static int scan() {
        return "hash".hashCode();
    }
}
