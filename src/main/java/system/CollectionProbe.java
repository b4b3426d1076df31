package system;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Sizes of new collections, which start empty.
 */
public class CollectionProbe {

    public static int sizeOfList() {
        return new ArrayList<Object>().size();
    }

    public static int sizeOfMap() {
        return new HashMap<Object, Object>().size();
    }

    public static int sizeOfQueue() {
        return new ArrayDeque<Object>().size();
    }

    public static int sizeOfSet() {
        return new HashSet<Object>().size();
    }
}
