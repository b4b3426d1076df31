package filler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Collection calls on new, empty collections.
 */
public class CollectionUtils {

    /**
     * The index a new list iterator starts at (0).
     */
    public static int getDefaultStart() {
        return new ArrayList<Object>().listIterator().nextIndex();
    }

    public static boolean isMapEmpty() {
        return new HashMap<Object, Object>().isEmpty();
    }

    /**
     * Iterator over a new empty list; hasNext is false.
     */
    public static Iterator<Object> newIterator() {
        return new ArrayList<Object>().iterator();
    }

    public static List<Object> reverseEmptyList() {
        List<Object> list = new ArrayList<Object>();
        Collections.reverse(list);
        return list;
    }

    public static List<Object> shuffleEmptyList() {
        List<Object> list = new ArrayList<Object>();
        Collections.shuffle(list);
        return list;
    }

    public static List<String> sortEmptyList() {
        List<String> list = new ArrayList<String>();
        Collections.sort(list);
        return list;
    }
}
