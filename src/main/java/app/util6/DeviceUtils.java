package app.util6;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Device reads. Each call is quick and opens no file or connection.
 */
public final class DeviceUtils {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The device maker and the device brand, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MANUFACTURER);
        values.add(Build.BRAND);
        return values;
    }

    /**
     * Returns the API level.
     */
    public static long measure() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A new map holding the device maker, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("device", Build.MANUFACTURER);
        return values;
    }

    /**
     * Reads the device maker again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MANUFACTURER;
        return last;
    }

    /**
     * Reads the device maker under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Build.MANUFACTURER;
            return last;
        }
    }

    /**
     * True when the device brand is set and not empty.
     */
    public static boolean validate() {
        String value = Build.BRAND;
        return value != null && !value.isEmpty();
    }

    /**
     * Loads android.os.Build so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.os.Build");
    }
}
