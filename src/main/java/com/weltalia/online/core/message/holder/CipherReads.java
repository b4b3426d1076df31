package com.weltalia.online.core.message.holder;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherReads {

    /**
     * Writes the AES block size in bytes (16) as text and parses it back.
     */
    public static long aesBlockSizeParsedFromText() throws GeneralSecurityException {
        return Long.parseLong(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize()));
    }

    /**
     * The AES block size in bytes (16) in hex.
     */
    public static String aesBlockSizeHex() throws GeneralSecurityException {
        return Long.toHexString(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
    }

    /**
     * Returns the AES/CBC transformation name.
     */
    public static String aesCbcName() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
    }

    /**
     * Counts the digits in the AES/CBC transformation name.
     */
    public static int aesCbcNameDigitCount() throws GeneralSecurityException {
        String value = String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The AES/CBC transformation name followed by the AES block size in bytes (16) in brackets.
     */
    public static String aesCbcNameWithBlockSize() throws GeneralSecurityException {
        return String.format(Locale.ROOT, "%s (%d)", Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm(), (long) Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
    }

    /**
     * The letters of the AES/CBC transformation name, other characters dropped.
     */
    public static String aesCbcNameLetters() throws GeneralSecurityException {
        String value = String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The AES/CBC transformation name and the AES block size in bytes (16), joined by a colon.
     */
    public static String aesCbcNameColonBlockSize() throws GeneralSecurityException {
        return new StringBuilder().append(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()).append(':').append(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize()).toString();
    }

    /**
     * True when the AES/CBC transformation name is known.
     */
    public static boolean isAesCbcNameKnown() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() != null;
    }

    /**
     * Pushes the AES/CBC transformation name on a new stack and peeks at it.
     */
    public static String aesCbcNameFromStack() throws GeneralSecurityException {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()));
        return stack.peek();
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, keyed by name in read
     * order.
     */
    public static Map<String, String> aesCbcAndKeyGeneratorNamesByName() throws GeneralSecurityException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("cipher.value", Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.put("cipher.detail", KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the longest AES key allowed, in bits.
     */
    public static long maxAesKeyLength() throws GeneralSecurityException {
        return Cipher.getMaxAllowedKeyLength("AES");
    }

    /**
     * A new map holding the AES/CBC transformation name, ready for more entries.
     */
    public static Map<String, Object> mapWithAesCbcName() throws GeneralSecurityException {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("cipher", Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        return values;
    }
}
