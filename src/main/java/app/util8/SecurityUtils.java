/*
 * Helpers for key generation, digests, calendar fields, small collection probes and a file lock
 * check. Each method creates and uses its own objects and returns at most one value. The lock
 * method releases any lock it gets and closes its stream in a finally block, so the file handle is
 * freed even when locking throws.
 */
package app.util8;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Crypto, security and date helpers.
 */
public class SecurityUtils {

    /**
     * A 512-bit HmacSHA512 key encodes to 64 bytes, which become 88 Base64 characters. DEFAULT
     * wraps lines at 76 characters and ends with a newline, so the text spans two lines.
     */
    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        keyGenerator.init(512);
        SecretKey key = keyGenerator.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Digests a single one-byte array. MD5 output is always 16 bytes.
     */
    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        byte[] dataToDigest = new byte[1];
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        return messageDigest.digest(dataToDigest);
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * MONTH is zero-based, so 1 is added: March is stored as 2 and is returned as 3.
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Copies an empty set, so the result is a separate, empty LinkedHashSet.
     */
    public static LinkedHashSet newEmptyLinkedSet() {
        LinkedHashSet set = new LinkedHashSet();
        return new LinkedHashSet(set);
    }

    /**
     * Searches linearly with equals. The list is empty, so the loop body never runs and false is
     * returned.
     */
    public static boolean hasMatchingElement() {
        List objects = new ArrayList();
        Object object = new Object();
        for (Object o : objects) {
            if (object.equals(o)) {
                return true;
            }
        }
        return false;
    }

    /**
     * values() is a view. toArray copies it into a new array, which is empty here because the map
     * has no entries.
     */
    public static Object[] getMapValuesArray() {
        HashMap map = new HashMap(100);
        return map.values().toArray();
    }

    /**
     * The channel comes from a FileInputStream, so it can only read. A shared lock (third argument
     * true) is therefore requested, because an exclusive lock on a read-only channel throws
     * NonWritableChannelException. The range 0 to Long.MAX_VALUE covers the whole file, including
     * any growth.
     */
    public static void tryLockFile() throws IOException {
        FileInputStream fileInputStream = new FileInputStream("file");
        try {
            // tryLock returns null when another process already holds an overlapping exclusive lock;
            // the lock is released right away if it was acquired.
            FileLock fileLock = fileInputStream.getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (fileLock != null) {
                try {
                    // A failed release is printed rather than thrown, so the finally block still
                    // closes the stream.
                    fileLock.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            fileInputStream.close();
        }
    }
}
