package com.weltalia.online.model.list;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherReads {

    /**
     * The AES/CBC transformation name, or the AES key generator algorithm when that is unknown.
     */
    public static String aesCbcNameOrKeyGeneratorAlgorithm() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return value != null ? value : KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * The sign (-1, 0 or 1) of the longest AES key allowed, in bits.
     */
    public static int maxAesKeyLengthSign() throws GeneralSecurityException {
        return Long.signum(Cipher.getMaxAllowedKeyLength("AES"));
    }

    /**
     * Returns the AES key generator algorithm.
     */
    public static String aesKeyGeneratorAlgorithm() throws GeneralSecurityException {
        return KeyGenerator.getInstance("AES").getAlgorithm();
    }
}
