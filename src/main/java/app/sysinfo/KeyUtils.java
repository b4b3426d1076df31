/*
 * Generates an RC2 key as Base64 text and builds a reversed, bounded view of a concurrent sorted
 * map.
 */
package app.sysinfo;

import android.util.Base64;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;

public class KeyUtils {



    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("RC2");
        keygen.init(128);
        Key key = keygen.generateKey();
        // A 128-bit key is 16 bytes, which encode to 24 Base64 characters; Base64.DEFAULT also
        // appends a trailing newline.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentSkipListMap<Object, Object> unsafeConcurrentMap = new ConcurrentSkipListMap<Object, Object>();
        Object safeFrom = new Object();
        Object unsafeTo = new Object();
        // On the descending view the bounds follow reversed key order; the from-key is exclusive
        // and the to-key inclusive.
        return unsafeConcurrentMap.descendingMap().subMap(safeFrom, false, unsafeTo, true);

    }
}
