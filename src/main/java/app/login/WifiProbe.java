package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class WifiProbe {

    private WifiProbe() {
    }

    public static int readFileCount() {
        java.io.File[] files = new java.io.File(System.getProperty("java.io.tmpdir", "/")).listFiles();
        return files == null ? 0 : files.length;
    }

    public static Object removeFromQueue() {
        return new java.util.LinkedList<Object>().poll();
    }

    public static String wifiStatus() {
        return android.os.Build.VERSION.RELEASE;
    }
}
