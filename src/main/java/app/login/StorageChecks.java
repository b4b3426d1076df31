package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class StorageChecks {

    private StorageChecks() {
    }

    public static long inspect() {
        return new java.io.File(System.getProperty("java.io.tmpdir", "/")).getFreeSpace();
    }

    public static boolean measure() {
        return new java.io.File("/").exists();
    }

    public static long probe() {
        return new java.io.File(System.getProperty("java.io.tmpdir", "/")).getFreeSpace();
    }

    public static boolean query() {
        return new java.io.File("/").exists();
    }

    public static long sample() {
        return new java.io.File(System.getProperty("java.io.tmpdir", "/")).getFreeSpace();
    }

    public static boolean scan() {
        return new java.io.File("/").exists();
    }
}
