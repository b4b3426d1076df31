/*
 * Two checks on brand-new collections: a tail view of an empty skip-list map, and whether a
 * presized HashSet is empty.
 */
package app.billing;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class MapProbe {
    public static ConcurrentNavigableMap tailMapFromEmpty() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        return skipListMap.tailMap(new Object(), true);
    }

    public static boolean isEmptyHashSet() {
        // Capacity 10 only sizes the table. The set starts empty, so isEmpty returns true.
        Set set = new HashSet(10);
        return set.isEmpty();
    }
}
