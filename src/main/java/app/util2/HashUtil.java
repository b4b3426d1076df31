/*
 * Static helpers that build empty collections, hash one byte with SHA-384, read Build.CPU_ABI, and
 * compare and slice empty tables and skip-list maps. The methods share no state.
 */
package app.util2;

import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;

public class HashUtil {
    /**
     * Copies from a freshly made empty iterable, so the method always returns a new, empty,
     * mutable ArrayList.
     */
    public static <T> List<T> newEmptyTypedList() {
        Iterable<T> items = new ArrayList<>();
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static byte[] getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return null;
        }
        return privateKey.getEncoded();
    }

    /**
     * An empty HashMap prints as "{}", so the result is those 2 chars encoded in the platform
     * default charset.
     */
    public static byte[] getEmptyMapBytes() {
        return new HashMap<Integer, Integer>(100).toString().getBytes();
    }

    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    /**
     * SHA-384 always yields a 48-byte digest.
     */
    public static byte[] sha384Digest() throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-384");
        byte[] data = new byte[1];
        return digest.digest(data);
    }

    /**
     * A new int array is zero-filled, so min starts at 0 and no later element is smaller; the
     * method returns 0.
     */
    public static int findMinOfArray() {
        final int size = 100;
        int[] array = new int[size];
        int min = array[0];
        for (int i = 1; i < size; i++) {
            if (array[i] < min) {
                min = array[i];
            }
        }
        return min;
    }

    public static void addNullEntry() {
        ListCursor cursor = new ListCursor();
        cursor.add(null);
    }

    /**
     * Hashtable.equals compares mappings, so two empty tables are equal and the method returns
     * true.
     */
    public static boolean isEmptyTableEqual() {
        Hashtable<String, String> table = new Hashtable<>();
        return table.equals(new Hashtable<String, String>());
    }

    /**
     * In the descending view 1 comes before 0, so the bounds are in order. The view excludes 1 and
     * includes 0.
     */
    public static ConcurrentNavigableMap newEmptyRangeExclusiveStart() {
        ConcurrentNavigableMap skipListMap = new ConcurrentSkipListMap();
        Integer start = 1;
        Integer end = 0;
        return skipListMap.descendingMap().subMap(start, false, end, true);
    }
}
