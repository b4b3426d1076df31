package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class RandomChecks {

    private RandomChecks() {
    }

    public static int probe() {
        return new java.util.Random().nextInt(100);
    }

    public static int sample() {
        return new java.util.Random().nextInt(100);
    }
}
