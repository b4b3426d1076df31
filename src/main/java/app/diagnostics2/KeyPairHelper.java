/*
 * Two one-value probes: the private half of a pair built from nulls, and the CRC of a new jar
 * entry.
 */
package app.diagnostics2;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.jar.JarEntry;

public class KeyPairHelper {
    public static PrivateKey getPrivateKeyFromPair() {
        KeyPair keyPair = new KeyPair((PublicKey) null, (PrivateKey) null);
        // The pair was given a null private key, so this returns null.
        return keyPair.getPrivate();
    }

    public static long getJarEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // No CRC has been set on the entry, so getCrc reports -1.
        return jarEntry.getCrc();
    }

}
