/*
 * Stateless static helpers that query a key-pair generator's provider, check a fresh hash set, and
 * build a hex string from a byte array.
 */
package app.call.status;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class HashUtils {

    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        if (null == keyGen) {
            return null;
        }
        java.security.Provider provider = keyGen.getProvider();
        return provider.getName();
    }

    public static boolean isEmptyTestSet() {
        // 10 is the initial capacity only; a new set holds nothing, so the result is true.
        HashSet<Object> testSet = new HashSet<>(10);
        boolean result = testSet.isEmpty();
        return result;
    }

    public static void touchAtomicBoolean() {
        new AtomicBoolean();
    }

    public static String zeroHexString() {
        byte[] zeroBytes = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < zeroBytes.length; i++) {
            // Masking with 0xFF stops sign extension, so a byte of -1 gives "ff" rather than
            // "ffffffff"; a one-digit result gets a leading '0' so each byte always takes two
            // characters, and 128 bytes give 256 characters.
            String hex = Integer.toHexString(0xFF & zeroBytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
