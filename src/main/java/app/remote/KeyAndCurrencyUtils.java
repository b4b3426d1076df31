package app.remote;

import android.os.Environment;

import java.io.File;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

public class KeyAndCurrencyUtils {

    /**
     * Currency.getInstance throws IllegalArgumentException for a locale with no country, so this
     * can throw before the fixed pattern is returned.
     */
    public static String currencyPattern() {
        Locale testLocale = Locale.getDefault();
        Currency c = Currency.getInstance(testLocale);
        return "#,##0.00";
    }

    /**
     * Each element would map to itself; with an empty set, the map is empty.
     */
    public static Map newMapFromSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        Map<Object, Object> map = new HashMap<>();

        for (Object o : set) {
            map.put(o, o);
        }

        return map;
    }


    /**
     * The Android system root, usually /system.
     */
    public static File rootDirectory() {
        File root = Environment.getRootDirectory();
        return root;
    }

    /**
     * A 128-bit key, which is 16 bytes.
     */
    public static Key generateAesKey() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("AES");
        keyGen.init(128);  // standard AES key size
        return keyGen.generateKey();
    }

    /**
     * A new BitSet has every bit clear.
     */
    public static boolean bitSetFirstBit() {
        BitSet b = new BitSet();
        return b.get(0);   // false by default
    }

    public static boolean iteratorHasNext() {
        iterators.ListCursor it = new iterators.ListCursor();
        return it.hasNext();
    }

    /**
     * 512 bits, i.e. a 64-byte key for HMAC-SHA512.
     */
    public static Key generateHmacSha512Key() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("HmacSHA512");
        keyGen.init(512);
        return keyGen.generateKey();
    }
}
