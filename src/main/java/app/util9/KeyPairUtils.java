/*
 * Builds a KeyPair holding null keys and returns its private key, which is null.
 */
package app.util9;

import java.security.KeyPair;
import java.security.PrivateKey;

public class KeyPairUtils {
    public static PrivateKey getKeyPairPrivate() {
        KeyPair keys = new KeyPair(null, null);
        return keys.getPrivate();
    }
}
