package app.util6;

import java.security.KeyStore;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

/**
 * Key algorithm reads. Each call is quick and opens no file or connection.
 */
public final class CollectionKeyHelper {

    private static volatile String last;

    /**
     * A new map holding the key generator algorithms on offer, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("key", Security.getAlgorithms("KeyGenerator").toString());
        return values;
    }

    /**
     * Reads the key generator algorithms on offer again and keeps it as the last value.
     */
    public static String refresh() {
        last = Security.getAlgorithms("KeyGenerator").toString();
        return last;
    }

    /**
     * True when the default key store type is set and not empty.
     */
    public static boolean validate() {
        String value = KeyStore.getDefaultType();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads javax.crypto.KeyGenerator so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("javax.crypto.KeyGenerator");
    }
}
