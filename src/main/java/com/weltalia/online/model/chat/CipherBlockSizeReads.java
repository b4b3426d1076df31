package com.weltalia.online.model.chat;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Cipher reads. Each call is quick and opens no file or connection.
 */
public final class CipherBlockSizeReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Passes the AES block size in bytes (16) through a queue and takes it out again.
     */
    public static Long aesBlockSizeThroughQueue() throws GeneralSecurityException {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize());
        return queue.poll();
    }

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
    public static List<String> aesTransformationAndKeyAlgorithm() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.add(KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }
}
