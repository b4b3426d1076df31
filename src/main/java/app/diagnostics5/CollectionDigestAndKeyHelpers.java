/*
 * Static helpers that each build their own collection, digest, key, clock or locale object and
 * return one value read from it. The methods share no fields and keep no state between calls, so
 * they can be called in any order and from any thread. The digest and key methods throw
 * NoSuchAlgorithmException when no installed provider supports the named algorithm. The time
 * methods read the device clock in the default time zone.
 */
package app.diagnostics5;

import android.os.Build;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;

/**
 * Helpers for collections, digests, keys and device metadata.
 */
public class CollectionDigestAndKeyHelpers {
    /**
     * Clears hash set.
     */
    public static void clearHashSet() {
        // The initial capacity of 10 only sizes the table. The set starts empty, so clear leaves
        // it empty.
        Set<Object> set = new HashSet<>(10);
        set.clear();
    }
    
    /**
     * Clears concurrent queue.
     */
    public static void clearConcurrentQueue() {
        // A ConcurrentLinkedQueue has no capacity bound. Clearing a queue that was just created
        // removes nothing.
        Queue<Object> unboundedQueue = new ConcurrentLinkedQueue<>();
        unboundedQueue.clear();
    }

    /**
     * Returns sha512 digest.
     */
    public static byte[] getSha512Digest() throws NoSuchAlgorithmException {
        // The input is one byte, which Java sets to zero by default. The digest is computed over
        // exactly that byte.
        byte[] array = new byte[1];
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        md.update(array);
        // The digest call finishes the hash and resets the MessageDigest. SHA-512 always gives 64
        // bytes.
        return md.digest();
    }
    
    /**
     * Clears hash map.
     */
    public static void clearHashMap() {
        // remove uses equals on a new Object, which no key in this empty map can match, so the
        // call returns null and the map is unchanged.
        Map<Object, Object> clipCache = new HashMap<>(100);
        clipCache.remove(new Object());
    }

    /**
     * Returns gregorian second.
     */
    public static int getGregorianSecond() {
        Calendar cal = new GregorianCalendar();
        // A new GregorianCalendar holds the current instant in the default zone and locale. SECOND
        // is 0 to 59, so at 10:15:42 this returns 42.
        return cal.get(Calendar.SECOND);
    }

    /**
     * Returns default language.
     */
    public static String getDefaultLanguage() {
        // getLanguage gives the lowercase ISO 639 code of the JVM default locale, for example "en"
        // for en_US.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Generates hmac sha384 key.
     */
    public static Key generateHmacSha384Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA384");
        // 384 is a size in bits, so the key is 48 bytes, matching the SHA-384 output length.
        keyGenerator.init(384);
        return keyGenerator.generateKey();
    }

    /**
     * Executes the offer to concurrent queue operation.
     */
    public static boolean offerToConcurrentQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        // offer on an unbounded ConcurrentLinkedQueue does not reject elements, so a non-null
        // element gives true.
        return queue.offer(new Object());
    }
    
    /**
     * Returns android release.
     */
    public static String getAndroidRelease() {
        // The user-visible Android version string, read from the build constants of the running
        // device.
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns current time millis.
     */
    public static long getCurrentTimeMillis() {
        // Milliseconds since the Unix epoch, the same value that System.currentTimeMillis gives.
        return new Date().getTime();
    }

    /**
     * Returns formatted date time.
     */
    public static String getFormattedDateTime() {
        // HH is the 24-hour clock, so 3 pm prints as 15. The pattern uses the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    /**
     * Creates a linked queue.
     */
    public static Queue createLinkedQueue() {
        // The list is returned through the raw Queue type, so callers get no element type
        // checking.
        return new LinkedList<>();
    }

    /**
     * Returns hash map values array.
     */
    public static Object[] getHashMapValuesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        // The map is empty, so the array has length 0. The capacity of 100 does not change that.
        return map.values().toArray();
    }
}
