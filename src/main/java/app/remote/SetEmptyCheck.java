package app.remote;

import java.util.Set;
import java.util.TreeSet;

public class SetEmptyCheck {
    /**
     * A new empty set, so this is always true.
     */
    public static boolean isEmptySet() {
        Set<Object> set = new TreeSet<>();
        return set.isEmpty();
    }
}
