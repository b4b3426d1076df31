/*
 * getAtomicValue reads a newly created AtomicInteger, which starts at 0. getPrivateKeyLength
 * returns the length of a key's encoded bytes, or 0 when the instance is null.
 */
package app.util8;

import java.security.PrivateKey;
import java.util.concurrent.atomic.AtomicInteger;

public class KeyUtils {
    public static int getAtomicValue() {
        AtomicInteger ai = new AtomicInteger();
        return ai.get();
    }

    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey =  PrivateKey.class.newInstance();
        if (privateKey == null) {
            return 0;
        } else {
            return privateKey.getEncoded().length;
        }
    }
}
