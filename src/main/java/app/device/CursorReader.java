/*
 * Creates a ListCursor and returns whatever its first next() call yields.
 */
package app.device;

import iterators.ListCursor;

/**
 * Device/CursorList - cursor access.
 */
public class CursorReader {

    public static Object nextCursorValue() {
        ListCursor cursor = new ListCursor();
        return cursor.next();
    }
}
