/*
 * Returns the private half of a key pair built from nulls, and lists the charsets the runtime
 * reports as available.
 */
package app.sysinfo;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CharsetUtils {

    public static PrivateKey getEmptyKeyPrivate(){
        // Both halves of the pair are null, so getPrivate always returns null here.
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPrivate();
    }

    public static List<Charset> listAvailableCharsets() {
        Map<String, Charset> charsetMap = Charset.availableCharsets();
        Charset[] sets = charsetMap.values().toArray(new Charset[0]);
        return Arrays.asList(sets);
    }
}
