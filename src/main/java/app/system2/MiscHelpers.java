/*
 * Static helpers with no shared theme: BigInteger math, JCA key generation returned raw or as
 * Base64, views and iterators over empty concurrent collections, calendar fields, formatted dates
 * and shared storage folders. Every method builds its own objects, so there is no shared state and
 * no required call order. The key methods pass NoSuchAlgorithmException up when the platform lacks
 * the requested algorithm.
 */
package app.system2;

import android.os.Environment;
import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class MiscHelpers {
    /**
     * The length guard keeps an empty builder from reaching substring(0, -1), which would throw;
     * in that case an empty string comes back. A non-empty value such as abc/ would return abc.
     */
    public static String removeTrailingChar() {
        StringBuilder folder = new StringBuilder();
        // здесь мы убираем символ в конце строки
        return folder.length() > 0 ? folder.substring(0, folder.length() - 1) : folder.toString();
    }

    public static BigInteger multiplyBigInt() {
        BigInteger num1 = new BigInteger("2147483647");
        BigInteger num2 = new BigInteger("-2147483648");
        // BigInteger does not overflow. The product 2^31 times (2^31 - 1) is -4611686016279904256,
        // which is far outside int range but fits in a long.
        return num1.multiply(num2);
    }

    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        // A 128-bit key encodes to 16 bytes. Base64.DEFAULT writes these as 24 characters with two
        // = of padding, followed by a newline.
        kgen.init(128);
        SecretKey aesKey = kgen.generateKey();
        byte[] encoded = aesKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static Iterator<?> getCopyOnWriteIterator() {
        CopyOnWriteArrayList list1 = new CopyOnWriteArrayList();
        // A copy-on-write iterator walks the array as it was when the iterator was created. It
        // does not see later adds, never throws ConcurrentModificationException and does not
        // support remove.
        return list1.iterator();
    }

    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        ConcurrentNavigableMap descendingMap = map.descendingMap();
        Object key = new Object();
        // In the descending view, tailMap with inclusive true keeps the keys at or below the given
        // key in natural order, because the order is reversed.
        return descendingMap.tailMap(key, true);
    }

    public static Collection<Object> getConcurrentHashMapValues() {
        ConcurrentHashMap map2 = new ConcurrentHashMap();
        // values() is a live view backed by the map, so later puts would show up in it.
        return map2.values();
    }

    public static Object peekPriorityQueue() {
        PriorityQueue queue = new PriorityQueue();
        // peek returns null on an empty queue instead of throwing, unlike element.
        return queue.peek();
    }

    public static String formatDate() {
        SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String stringDate = DateFor.format(date);
        return stringDate;
    }

    public static int getCalendarYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public static int getCalendarMonth() {
        Calendar cal2 = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added: January is 0 and comes back as 1.
        return cal2.get(Calendar.MONTH) + 1;
    }

    public static Key generateHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator kg2 = KeyGenerator.getInstance("HmacSHA256");
        // Each call returns a new random 256-bit key of 32 bytes, matching the SHA-256 output
        // length.
        kg2.init(256);
        return kg2.generateKey();
    }

    public static Key createHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator kg1 = KeyGenerator.getInstance("HmacSHA256");
        kg1.init(256);
        return kg1.generateKey();
    }

    public static int getGregorianDayOfMonth() {
        GregorianCalendar c1 = new GregorianCalendar();
        // DAY_OF_MONTH is 1-based and read in the default time zone.
        return c1.get(GregorianCalendar.DAY_OF_MONTH);
    }

    public static void initAlgorithmParams() {
        try {
            AlgorithmParameterGenerator gen2 = AlgorithmParameterGenerator.getInstance("data");
            AlgorithmParameterSpec spec = AlgorithmParameterSpec.class.newInstance();
            SecureRandom random = new SecureRandom();
            gen2.init(spec, random);
        } catch (Exception e) {
            // Any failure is wrapped in an unchecked IllegalStateException with the cause kept, so
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static int getKeyPairProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (gen != null) {
            Provider provider = gen.getProvider();
            // Provider extends Properties, so size counts the provider's property entries, not the
            // number of algorithms it offers.
            return provider.size();
        }

        return 0;
    }

    public static String getPodcastsDirectory() {
        File documentsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
        return documentsPath.getAbsolutePath();
    }

    public static Closeable getNullCloseable() {
        Closeable closeable = null;
        return closeable;
    }


}
