package app.signin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class ResultProbe {

    /**
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean check() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * Returns the size of a new hash set (0).
     */
    public static long count() {
        return new HashSet<Object>().size();
    }

    /**
     * Returns a new map as text ("{}") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new HashMap<String, Object>());
    }

    /**
     * Passes the size of a new linked list (0) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new LinkedList<Object>().size());
        return queue.poll();
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), joined by a slash.
     */
    public static String probe() {
        return String.valueOf(new ArrayList<Object>()) + "/" + String.valueOf(new HashMap<String, Object>());
    }
}
