/*
 * Static helpers that format a map into a key=value string, report the sizes of new collections
 * and compare the system locale's language. There are no fields and no call order.
 */
package app.diagnostics5;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Formats map data.
 */
public class MapFormatter {
    /**
     * Formats map as query string.
     */
    public static String formatMapAsQueryString() {
        Map<String, String> params = new HashMap<>();
        // An empty map returns "" straight away, so no builder is created.
        if(params.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        // Each entry becomes key=value followed by ";". A map holding a→1 gives "a=1;". HashMap
        // order is not insertion order, so the order of pairs can vary.
        for(Map.Entry<String, String> param: params.entrySet()) {
            sb.append(param.getKey());
            sb.append("=");
            sb.append(param.getValue());
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     * Returns priority queue size.
     */
    public static int getPriorityQueueSize() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.size();
    }

    /**
     * Returns whether thai locale.
     */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        // Reads the system resources' configuration and compares the lowercase ISO 639 code "th".
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("th");
    }

    /**
     * Returns copy on write set size.
     */
    public static int getCopyOnWriteSetSize() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        // A new CopyOnWriteArraySet has size 0.
        return set.size();
    }

    /**
     * Executes the is tree set empty operation.
     */
    public static boolean isTreeSetEmpty() {
        Set<Object> set = new TreeSet<>();
        // A new TreeSet is empty, so this returns true.
        return set.isEmpty();
    }
}
