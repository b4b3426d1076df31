package app.call.status;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class SystemInfoUtils {

    private SystemInfoUtils() {
    }

    public static int getAvailableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getFileSeparator() {
        return java.io.File.separator;
    }

    public static long getFreeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    public static String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }

    public static long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static String getOsVersion() {
        return System.getProperty("os.version");
    }

    public static String getSystemUserName() {
        return System.getProperty("user.name");
    }

    public static String getTempDirectory() {
        return System.getProperty("java.io.tmpdir");
    }

    public static String getTimeZoneId() {
        return java.util.TimeZone.getDefault().getID();
    }

    public static String getUserHome() {
        return System.getProperty("user.home");
    }
}
