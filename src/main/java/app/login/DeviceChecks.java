package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    public static String check() {
        return android.os.Build.MODEL;
    }

    public static int inspect() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String measure() {
        return android.os.Build.MANUFACTURER;
    }

    public static String poll() {
        return android.os.Build.MODEL;
    }

    public static int probe() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String query() {
        return android.os.Build.MANUFACTURER;
    }

    public static String sample() {
        return android.os.Build.MODEL;
    }

    public static int scan() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
