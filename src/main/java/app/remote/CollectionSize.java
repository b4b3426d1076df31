package app.remote;

import java.util.Set;
import java.util.TreeSet;

public class CollectionSize {
    /**
     * A new empty set, so the size is always 0.
     */
    public static int sizeOfEmptySet() {
        Set<Object> set = new TreeSet<>();
        return set.size();
    }
}
