package app.probe3;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class CollectionChecks {

    /**
     * True: the set was filled from the same list it is checked against.
     */
    public static boolean checkSetContainsAll() {
        Set<String> set = new HashSet<String>(Arrays.asList("a", "b"));
        return set.containsAll(Arrays.asList("a", "b"));
    }

    public static boolean clearTreeSet() {
        TreeSet<String> set = new TreeSet<String>(Arrays.asList("b", "a"));
        set.clear();
        return set.isEmpty();
    }

    /**
     * The keys from "b" on of a map holding "a", "b" and "c".
     */
    public static ConcurrentNavigableMap<String, Integer> createSkipListTailMap() {
        ConcurrentSkipListMap<String, Integer> map = new ConcurrentSkipListMap<String, Integer>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        return map.tailMap("b");
    }
}
