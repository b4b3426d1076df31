/*
 * Static helpers that each build a fresh collection, formatter or cursor, make one call on it and
 * return the outcome. No fields are shared, so the methods can be called in any order. On the
 * empty collections the results are fixed: false from the remove and lookup calls and 0 from the
 * size call.
 */
package app.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import iterators.ListCursor;

/**
 * Device/Collections - collection helpers.
 */
public class CollectionHelper {

    public static boolean removeFromCopyList() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        // remove compares with equals, and a brand-new Object equals only itself, so on this empty
        // list the result is false.
        return list.remove(new Object());
    }

    public static boolean hasMapValue() {
        // The capacity of 100 only presizes the table; the map stays empty, so containsValue scans
        // nothing and returns false.
        Map<Object, Object> map = new HashMap<>(100);
        return map.containsValue(new Object());
    }

    public static String formatNow() {
        // A new SimpleDateFormat is made per call because instances are not thread-safe; HH gives
        // the 0-23 hour in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    public static void resetCursor() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }

    public static int queueSize() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        // ConcurrentLinkedQueue.size walks the nodes rather than reading a counter; on this empty
        // queue it returns 0.
        return queue.size();
    }

    public static LinkedHashSet newLinkedSet() {
        // The raw type means callers get unchecked warnings when they add elements.
        return new LinkedHashSet();
    }
}
