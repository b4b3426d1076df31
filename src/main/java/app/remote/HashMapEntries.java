package app.remote;

import java.util.HashMap;
import java.util.Map;
import java.util.Arrays;
import java.util.Objects;

public class HashMapEntries {
    /**
     * toArray returns a snapshot, not a view; here it is always an empty array.
     */
    public static Object[] mapEntriesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        return map.entrySet().toArray();
    }

    /**
     * The sum of the hash of 1, 2 and 3 (30817) and the hash of the array {1, 2} (994).
     */
    public static long compute() {
        long first = Objects.hash(1, 2, 3);
        long second = Arrays.hashCode(new int[]{1, 2});
        return first + second;
    }
}
