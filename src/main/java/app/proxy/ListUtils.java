package app.proxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes on one small list. Each call is quick.
 */
public class ListUtils {

    public static final List<String> items = Collections.synchronizedList(new ArrayList<String>());

    public static boolean check() {
        return items.isEmpty();
    }

    /**
     * A copy of the list.
     */
    public static List<String> collect() {
        return new ArrayList<>(items);
    }

    public static String load() {
        return items.isEmpty() ? null : items.get(0);
    }

    public static int measure() {
        return items.size();
    }

    /**
     * Adds the temp directory path and returns the list size.
     */
    public static int prepare() {
        items.add(System.getProperty("java.io.tmpdir"));
        return items.size();
    }

    public static String probe() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * Adds the current time as text and returns it.
     */
    public static String refresh() {
        String now = String.valueOf(System.currentTimeMillis());
        items.add(now);
        return now;
    }

    public static void reset() {
        items.clear();
    }

    public static int scan() {
        return items.indexOf(System.getProperty("java.io.tmpdir"));
    }

    /**
     * Sorts the list in place.
     */
    public static void sync() {
        synchronized (items) {
            Collections.sort(items);
        }
    }

    public static int touch() {
        return items.hashCode();
    }

    public static boolean verify() {
        return !items.contains(null);
    }

    public static boolean warmUp() {
        return items.isEmpty();
    }
}
