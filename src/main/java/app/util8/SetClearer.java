/*
 * Creates a new linked hash set and clears it, leaving no state behind.
 */
package app.util8;

import java.util.LinkedHashSet;

/**
 * Small collection cleanup helper.
 */
public class SetClearer {

    public static void clearLinkedSet() {
        LinkedHashSet values = new LinkedHashSet();
        values.clear();
    }
}
