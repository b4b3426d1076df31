/*
 * Static helpers that each build a local object and read one value from it. The values are a
 * locale display name, sizes and lookups on empty collections, an atomic counter, a descending
 * sub-map view and a generated HMAC-SHA256 key. Nothing is shared between calls.
 */
package app.diagnostics5;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;

public class HmacKeyFactory {
    public static String getLocaleDisplayName() {
        String displayName11 = Locale.getDefault().
                getDisplayName(Locale.getDefault());
        return displayName11;
    }
    public static int getSetSize() {
        // 10 is an initial capacity, not a size; the set is empty, so size is 0.
        HashSet<String> mySet7 = new HashSet<>(10);
        int size7 = mySet7.size();
        return size7;
    }
    public static long decrementCounter() {
        AtomicLong atLong7 = new AtomicLong();
        // A new AtomicLong starts at 0, so decrementAndGet returns -1.
        long decrementedValue7 = atLong7.decrementAndGet();
        return decrementedValue7;
    }
    public static Object getMapValue() {
        HashMap<String, String> linkedMap7 = new HashMap<String,
                String>(100);
        Object key7 = new Object();
        // The map is empty, so a lookup with any key returns null.
        Object value12 = linkedMap7.get(key7);
        return value12;
    }
    public static ConcurrentNavigableMap getDescendingSubMap() {
        ConcurrentSkipListMap<Object, String> conSkipMap7 = new ConcurrentSkipListMap<>();
        Object fromKey7 = "b";
        Object toKey7 = "a";
        // In the descending view keys run from high to low, so "b" down to "a" is a valid range:
        // "b" is included and "a" excluded. The view is backed by the map, empty now, and would
        // show later entries in that range.
        ConcurrentNavigableMap<Object, String> navigableMap7 = conSkipMap7.descendingMap().
                subMap(fromKey7, true, toKey7, false);
        return navigableMap7;
    }
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator7 = KeyGenerator.getInstance("HmacSHA256");
        // init(256) requests a 256-bit key, the same length as an HMAC-SHA256 tag.
        generator7.init(256);
        Key key7 = generator7.generateKey();
        return key7;
    }
}
