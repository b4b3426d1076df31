package com.weltalia.online.model.chat;

import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherNameReads {

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, joined by a slash.
     */
    public static String aesTransformationSlashKeyAlgorithm() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() + "/" + KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * The sum of the AES block size in bytes (16) and the longest AES key allowed, in bits.
     */
    public static long aesBlockSizePlusMaxKeyLength() throws GeneralSecurityException {
        long first = Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
        long second = Cipher.getMaxAllowedKeyLength("AES");
        return first + second;
    }

    /**
     * Writes the AES/CBC transformation name into a string writer and returns how many chars it
     * holds.
     */
    public static int aesTransformationWrittenLength() throws GeneralSecurityException {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the AES/CBC transformation name, or an empty string when unknown.
     */
    public static String aesTransformationOrEmpty() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return value == null ? "" : value;
    }

    /**
     * True when the AES key generator algorithm is known and not empty.
     */
    public static boolean hasAesKeyAlgorithm() throws GeneralSecurityException {
        String value = KeyGenerator.getInstance("AES").getAlgorithm();
        return value != null && !value.isEmpty();
    }

    /**
     * The AES/CBC transformation name in lower case, or null when unknown.
     */
    public static String lowerCaseAesTransformation() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, sorted.
     */
    public static List<String> sortedAesTransformationAndKeyAlgorithm() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()));
        values.add(String.valueOf(KeyGenerator.getInstance("AES").getAlgorithm()));
        Collections.sort(values);
        return values;
    }
}
