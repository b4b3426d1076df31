package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * A new list with the same elements, taken under the source's lock, so callers can iterate
     * while others change the source. Null gives an empty list.
     */
    public static <T> List<T> copyList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
