/*
 * Copies an empty LinkedHashSet into a new, empty, mutable ArrayList.
 */
package app.util2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SetUtil {
    public static List newEmptyUniqueList() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return new ArrayList<>(set);
    }
}
