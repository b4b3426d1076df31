package com.weltalia.online.model;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class UserIdReadPadding {

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, joined by a slash.
     */
    public static String eighth() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() + "/" + KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * True when the AES block size in bytes (16) reads as zero or more.
     */
    public static boolean fifth() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize() >= 0;
    }

    /**
     * Returns the AES/CBC transformation name.
     */
    public static String first() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
    }

    /**
     * Returns the longest AES key allowed, in bits.
     */
    public static long fourth() throws GeneralSecurityException {
        return Cipher.getMaxAllowedKeyLength("AES");
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, in that order.
     */
    public static List<String> ninth() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.add(KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }

    /**
     * Returns the AES block size in bytes (16).
     */
    public static long second() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
    }

    /**
     * Counts the digits in the AES/CBC transformation name.
     */
    public static int seventh() throws GeneralSecurityException {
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
     * True when the AES/CBC transformation name is known.
     */
    public static boolean sixth() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() != null;
    }

    /**
     * Passes the AES block size in bytes (16) through a queue and takes it out again.
     */
    public static Long tenth() throws GeneralSecurityException {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
        return queue.poll();
    }

    /**
     * Returns the AES key generator algorithm.
     */
    public static String third() throws GeneralSecurityException {
        return KeyGenerator.getInstance("AES").getAlgorithm();
    }
}
