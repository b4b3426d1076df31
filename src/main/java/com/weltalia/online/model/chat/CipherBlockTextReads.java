package com.weltalia.online.model.chat;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherBlockTextReads {

    /**
     * Writes the AES block size in bytes (16) as text and parses it back.
     */
    public static long aesBlockSizeParsedFromText() throws GeneralSecurityException {
        return Long.parseLong(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize()));
    }
}
