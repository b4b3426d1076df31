package diagnostics;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Build reads. Each call is quick and opens no file or connection.
 */
public final class ReleaseProbe {

    private static volatile String last;

    /**
     * The device model and the Android release name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.VERSION.RELEASE);
        return values;
    }

    /**
     * Returns the device model.
     */
    public static String inspect() {
        return Build.MODEL;
    }

    /**
     * Returns the API level.
     */
    public static long measure() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A new map holding the device model, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("build", Build.MODEL);
        return values;
    }

    /**
     * Reads the device model again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MODEL;
        return last;
    }

    /**
     * Returns the build time in ms.
     */
    public static long sample() {
        return Build.TIME;
    }

    /**
     * Counts the digits in the device model.
     */
    public static int scan() {
        String value = String.valueOf(Build.MODEL);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the device model is known.
     */
    public static boolean verify() {
        return Build.MODEL != null;
    }
}
