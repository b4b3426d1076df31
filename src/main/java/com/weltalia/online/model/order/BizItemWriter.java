package com.weltalia.online.model.order;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class BizItemWriter {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the AES block size in bytes (16) reads as zero or more.
     */
    public static boolean check() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize() >= 0;
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, in that order.
     */
    public static List<String> collect() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.add(KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String flush() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Returns the AES key generator algorithm as text ("null" when unknown).
     */
    public static String load() throws GeneralSecurityException {
        return String.valueOf(KeyGenerator.getInstance("AES").getAlgorithm());
    }

    /**
     * Returns the AES block size in bytes (16).
     */
    public static long measure() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
    }

    /**
     * A new map holding the AES/CBC transformation name, ready for more entries.
     */
    public static Map<String, Object> prepare() throws GeneralSecurityException {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("cipher", Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        return values;
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, joined by a slash.
     */
    public static String probe() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() + "/" + KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * Reads the AES/CBC transformation name again and keeps it as the last value.
     */
    public static String refresh() throws GeneralSecurityException {
        last = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return last;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String reset() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Counts the digits in the AES/CBC transformation name.
     */
    public static int scan() throws GeneralSecurityException {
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
     * Reads the AES/CBC transformation name, keeps it as the last value and returns the one it
     * replaces.
     */
    public static String sync() throws GeneralSecurityException {
        String previous = last;
        last = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the AES key generator algorithm and keeps it as the last value.
     */
    public static String update() throws GeneralSecurityException {
        last = KeyGenerator.getInstance("AES").getAlgorithm();
        return last;
    }

    /**
     * True when the AES/CBC transformation name is known.
     */
    public static boolean verify() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() != null;
    }
}
