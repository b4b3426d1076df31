/*
 * Reports whether a newly created Hashtable is empty, which is true on every call.
 */
package app.util10;

import java.util.Hashtable;

public class HashtableEmptyCheck {
    public static boolean isHashtableEmpty() {
        Hashtable hashtable = new Hashtable();
        return hashtable.isEmpty();
    }
}
