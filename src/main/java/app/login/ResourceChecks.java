package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class ResourceChecks {

    private ResourceChecks() {
    }

    public static long probe() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long sample() {
        return Runtime.getRuntime().totalMemory();
    }
}
