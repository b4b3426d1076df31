package app.proxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes on one small map. Each call is quick.
 */
public class MapUtils {

    public static final Map<String, Object> values = new HashMap<>();

    public static boolean check() {
        return values.isEmpty();
    }

    /**
     * Puts the default locale under "locale" and returns the map size.
     */
    public static int prepare() {
        values.put("locale", java.util.Locale.getDefault().toString());
        return values.size();
    }

    /**
     * Stores the current time under "time" and returns it.
     */
    public static long refresh() {
        long now = System.currentTimeMillis();
        values.put("time", now);
        return now;
    }

    public static void reset() {
        values.clear();
    }
}
