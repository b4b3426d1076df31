/*
 * Static helpers that return key material, calendar fields, zip entry metadata and fixed values.
 * There are no fields, so calls do not affect one another. The key method throws
 * NoSuchAlgorithmException when the HmacSHA512 generator is not available.
 */
package app.diagnostics5;

import android.util.Base64;

import java.io.Closeable;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.PriorityQueue;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

/**
 * Provides cryptographic metadata helpers.
 */
public class CryptoInfo {
    /**
     * Generates hmac sha512 base64.
     */
    public static String generateHmacSha512Base64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA512");
        // 512 bits gives a 64-byte key. Base64 turns that into 88 characters.
        keyGen.init(512);
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the result has
        // line breaks in it. Callers that need a single line must strip or trim it.
        return Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }
    
    /**
     * Returns big integer limit.
     */
    public static BigInteger getBigIntegerLimit() {
        BigInteger other = new BigInteger("2147483647");
        // 2147483647 is greater than 1, so compareTo returns 1 and this branch is skipped. The
        // method therefore returns 100.
        if (other.compareTo(BigInteger.ONE) <= 0) {
            return BigInteger.ONE;
        }
        return new BigInteger("100");
    }
    
    /**
     * Returns current second.
     */
    public static int getCurrentSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.SECOND ranges from 0 to 59.
        return calendar.get(Calendar.SECOND);
    }
    
    /**
     * Returns jar entry crc.
     */
    public static long getJarEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // An entry that has just been built has no CRC set, and ZipEntry then reports -1.
        return jarEntry.getCrc();
    }

    /**
     * Returns current month.
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH counts from 0, so January is read as 0 and the +1 turns it into 1. The
        // result runs from 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns jar entry compressed size.
     */
    public static long getJarEntryCompressedSize() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // The compressed size is unknown for a fresh entry, so the result is -1.
        return jarEntry.getCompressedSize();
    }

    /**
     * Executes the poll priority queue operation.
     */
    public static Object pollPriorityQueue() {
        PriorityQueue<Object> sortQueue = new PriorityQueue<>();
        // poll on an empty PriorityQueue returns null instead of throwing.
        return sortQueue.poll();
    }

    /**
     * Returns null closeable.
     */
    public static Closeable getNullCloseable() {
        // Always null, so a caller must check for null before calling close.
        return null;
    }
}
