/*
 * Static helpers that each build a fresh collection, stream or number, then either discard it or
 * return one value from it. There are no fields, so calls share no state and can run in any order.
 */
package app.util8;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Collection, stream and large-number helpers.
 */
public class CollectionsHelper {

    public static void clearConcurrentSet() {
        CopyOnWriteArraySet objects = new CopyOnWriteArraySet();
        objects.clear();
    }

    public static boolean isHashtableEmpty() {
        Hashtable map = new Hashtable();
        return map.isEmpty();
    }

    public static void removeFromLinkedSet() {
        LinkedHashSet values = new LinkedHashSet();
        Object object = new Object();
        values.remove(object);
    }

    /**
     * Prints the stack trace and returns null when the relative path cannot be opened. A non-null
     * stream belongs to the caller, who must close it.
     */
    public static FileInputStream openFileStreamOrNull() {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }

    /**
     * BigInteger never wraps, so this gives the exact product of 2147483647 and -2147483648:
     * -4611686016279904256.
     */
    public static BigInteger createBigIntegerProduct() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.multiply(new BigInteger("-2147483648"));
    }

    public static void doNothing() {
    }
}
