/*
 * Returns the string form of a new, empty Hashtable, which is "{}".
 */
package app.util10;

import java.util.Hashtable;

public class HashtableStringUtil {
    public static String hashtableToString() {
        Hashtable hashtable = new Hashtable();
        return hashtable.toString();
    }

}
