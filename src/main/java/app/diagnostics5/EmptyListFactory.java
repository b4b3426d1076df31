package app.diagnostics5;

import java.util.ArrayList;
import java.util.List;

/**
 * Small factory for common utility lists.
 */
public class EmptyListFactory {
    /**
     * Creates the empty list.
     */
    public static List createEmptyList() {
        // Capacity 0 is allowed; the list grows on the first add.
        return new ArrayList(0);
    }
}
