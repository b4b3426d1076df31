package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static String probe() {
        return Thread.currentThread().getName();
    }
}
