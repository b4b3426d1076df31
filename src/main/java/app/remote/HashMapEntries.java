package app.remote;

import java.util.HashMap;
import java.util.Map;

public class HashMapEntries {
    /**
     * toArray returns a snapshot, not a view; here it is always an empty array.
     */
    public static Object[] mapEntriesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        return map.entrySet().toArray();
    }
}
