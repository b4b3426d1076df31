package app.util6;

import java.util.HashMap;
import java.util.Map;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class MiscUtils {

    private static volatile String last;

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    /**
     * True when the OS version is set and not empty.
     */
    public static boolean validate() {
        String value = System.getProperty("os.version");
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.util.Properties so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.Properties");
    }
}
