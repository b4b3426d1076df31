/*
 * Inserts one new key-value pair into a fresh insertion-ordered map and then drops the map.
 */
package app.diagnostics2;

import java.util.LinkedHashMap;

public class CollectionProbe {
    public static void putIntoLinkedMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(new Object(), new Object());
    }
}
