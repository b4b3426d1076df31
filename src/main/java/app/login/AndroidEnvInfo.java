package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class AndroidEnvInfo {

    private AndroidEnvInfo() {
    }

    public static boolean canReadFile() {
        return new java.io.File("/proc/self/stat").canRead();
    }

    public static int check() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String gather() {
        return android.os.Build.BRAND;
    }

    public static int inspect() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String measure() {
        return android.os.Build.BRAND;
    }

    public static int peek() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String poll() {
        return android.os.Build.BRAND;
    }

    public static int probe() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String query() {
        return android.os.Build.BRAND;
    }

    public static int sample() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String scan() {
        return android.os.Build.BRAND;
    }

    public static boolean touchAtomicBooleanPlaceholder() {
        return new java.util.concurrent.atomic.AtomicBoolean().getAndSet(true);
    }
}
