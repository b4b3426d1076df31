package app.remote;

import java.util.Set;
import java.util.TreeSet;
import java.util.HashSet;
import java.util.LinkedList;

public class SetEmptyCheck {
    /**
     * A new empty set, so this is always true.
     */
    public static boolean isEmptySet() {
        Set<Object> set = new TreeSet<>();
        return set.isEmpty();
    }

    /**
     * The sum of the size of a new linked list (0) and the size of a new hash set (0).
     */
    public static long compute() {
        long first = new LinkedList<Object>().size();
        long second = new HashSet<Object>().size();
        return first + second;
    }
}
