package app.proxy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small in-memory cache map. Each call is quick.
 */
public class CacheUtils {

    public static final Map<String, Object> cache = new LinkedHashMap<>();

    /**
     * Puts the temp directory path under "dir" and returns the cache size.
     */
    public static int prepare() {
        cache.put("dir", System.getProperty("java.io.tmpdir"));
        return cache.size();
    }

    /**
     * Stores the current time under "time" and returns it.
     */
    public static long refresh() {
        long now = System.currentTimeMillis();
        cache.put("time", now);
        return now;
    }

    public static void reset() {
        cache.clear();
    }
}
