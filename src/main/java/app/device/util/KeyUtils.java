package app.device.util;

import java.security.KeyPair;

public class KeyUtils {

    public static byte[] getPrivateKeyEncoded() {
        KeyPair keyPair = new KeyPair(null, null);
        byte[] key = keyPair.getPrivate().getEncoded();
        return key;
    }
}
