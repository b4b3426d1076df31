package com.weltalia.online.model.ads;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The AES block size in bytes (16) and the longest AES key allowed, in bits, in that order.
     */
    public static List<Long> aesBlockSizeAndMaxKeyLength() throws GeneralSecurityException {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
        values.add((long) Cipher.getMaxAllowedKeyLength("AES"));
        return values;
    }

    /**
     * Returns the AES block size in bytes (16).
     */
    public static long aesBlockSize() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, in that order.
     */
    public static List<String> transformationAndKeyAlgorithm() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.add(KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }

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
    public static String transformationName() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
    }

    /**
     * Counts the digits in the AES/CBC transformation name.
     */
    public static int transformationDigitCount() throws GeneralSecurityException {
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
    public static String transformationWithBlockSizeInBrackets() throws GeneralSecurityException {
        return String.format(Locale.ROOT, "%s (%d)", Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm(), (long) Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
    }

    /**
     * The letters of the AES/CBC transformation name, other characters dropped.
     */
    public static String transformationLetters() throws GeneralSecurityException {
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
    public static String transformationColonBlockSize() throws GeneralSecurityException {
        return new StringBuilder().append(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()).append(':').append(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize()).toString();
    }

    /**
     * True when the AES/CBC transformation name is known.
     */
    public static boolean hasTransformationName() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() != null;
    }

    /**
     * Pushes the AES/CBC transformation name on a new stack and peeks at it.
     */
    public static String transformationFromStack() throws GeneralSecurityException {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm()));
        return stack.peek();
    }
}
