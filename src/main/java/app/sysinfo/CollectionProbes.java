/*
 * Each static method builds a fresh object (an empty map, list or queue, a zero-filled byte array
 * or a key pair) and returns one value read from it, or it returns the java.vendor property. No
 * fields exist, so the calls don't depend on each other or on call order.
 */
package app.sysinfo;

import android.util.Base64;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CollectionProbes {

    /**
     * Returns a view of a map that nothing else references, so the set stays empty.
     */
    public static Set getEntrySet() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();
        return map.entrySet();
    }

    /**
     * The list is empty, so indexOf returns -1, meaning not found.
     */
    public static int indexOfObject() {
        LinkedList<Object> list = new LinkedList<Object>();
        Object o = new Object();
        return list.indexOf(o);
    }

    public static byte[] getPrivateKeyBytes() {
        KeyPair keyPair = new KeyPair(null, null);
        PrivateKey privateKey = keyPair.getPrivate();
        return privateKey.getEncoded();
    }

    /**
     * Returns null when the property isn't set.
     */
    public static String getJavaVendor() {
        String oldVersion = System.getProperty("java.vendor");
        return oldVersion;
    }

    /**
     * 128 bytes are 42 full 3-byte groups plus 2 bytes, so NO_WRAP gives 172 characters with one
     * trailing "=" and no line breaks.
     */
    public static String encodeZeroBytes() {
        byte[] bytes = new byte[128];
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Capacity 100 only presizes the table; the map holds nothing, so the result is false.
     */
    public static boolean mapContainsValue() {
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        Object o = new Object();
        return map.containsValue(o);
    }

    /**
     * A new queue holds nothing, so the result is true.
     */
    public static boolean isQueueEmpty() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();
        return queue.isEmpty();
    }

    /**
     * The iterator's hasNext is false from the start, because the list is empty.
     */
    public static Iterator getListIterator() {
        LinkedList<Object> list = new LinkedList<Object>();
        return list.iterator();
    }
}
