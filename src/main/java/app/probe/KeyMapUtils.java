package app.probe;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;

public class KeyMapUtils {

    // Method to create a concurrent sub-map in descending order
    public static java.util.concurrent.ConcurrentNavigableMap getDescendingSubMap() {
        java.util.concurrent.ConcurrentSkipListMap map = new ConcurrentSkipListMap();

        // Create two objects, different references
        Object obj1 = new String("b");
        Object obj2 = new String("a");

        // Get and return a descending sub-map with inclusive endpoints
        return map.descendingMap().subMap(obj1, true, obj2, true);
    }

    public static Key generateAesKey() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // Produces a 128-bit key, that is 16 encoded bytes.
        keyGenerator.init(128);
        java.security.Key key = keyGenerator.generateKey();
        return key;
    }

    public static java.util.concurrent.ConcurrentNavigableMap getSubMap() {
        // Create a ConcurrentSkipListMap
        java.util.concurrent.ConcurrentSkipListMap map = new ConcurrentSkipListMap();

        // Create objects for key bounds
        Object obj1 = new String("a");
        Object obj2 = new String("b");

        // Get and return a sub-map with specific key bounds
        return map.subMap(obj1, false, obj2, true);
    }
}
