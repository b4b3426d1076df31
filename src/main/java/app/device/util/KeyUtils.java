/*
 * Generates a fresh RSA key pair on every call and returns the private key's encoded bytes in
 * PKCS#8 form.
 */
package app.device.util;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class KeyUtils {

    public static byte[] getPrivateKeyEncoded() throws NoSuchAlgorithmException {
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        byte[] key = keyPair.getPrivate().getEncoded();
        return key;
    }
}
