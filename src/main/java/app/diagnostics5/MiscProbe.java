/*
 * Static helpers for reading a file, HMAC computation, navigable map views, locale checks and
 * sizes of new collections. There are no fields, so no call depends on another. The file helpers
 * use fixed relative paths, and each one reports failure its own way: some return null, some print
 * a trace, some throw.
 */
package app.diagnostics5;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Miscellaneous helper functions.
 */
public class MiscProbe {
    /**
     * Returns available processors.
     */
    public static int getAvailableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads file bytes utf8.
     */
    public static byte[] readFileBytesUtf8() {
        // Try-with-resources closes the reader whether the read succeeds or fails.
        try (Reader reader = new FileReader("file")) {
            char[] buffer = new char[1024];
            // One read call fills at most 1024 chars and may return fewer than the file holds. It
            // returns -1 on an empty file.
            int count = reader.read(buffer);
            String content = count < 0 ? "" : new String(buffer, 0, count);
            // FileReader decodes with the default charset, and the text is then encoded again as
            // UTF-8. An IOException gives null, not an empty array.
            return content.getBytes("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Computes hmac sha256.
     */
    public static byte[] computeHmacSha256() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] inputData = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA256");
        // The Mac algorithm is taken from the key, so the two always match.
        Mac mac = Mac.getInstance(key.getAlgorithm());
        // Mac must be initialised before doFinal, otherwise doFinal throws IllegalStateException.
        mac.init(key);
        // HMAC-SHA256 always gives 32 bytes.
        return mac.doFinal(inputData);
    }

    /**
     * Returns descending sub map.
     */
    public static ConcurrentNavigableMap getDescendingSubMap() {
        ConcurrentNavigableMap m = new ConcurrentSkipListMap<>();
        Object lo = new Object();
        Object hi = new Object();
        // In a descending view the order is reversed, so lo must come after hi in natural order.
        return m.descendingMap().subMap(lo, true, hi, true);
    }

    /**
     * Returns current minute.
     */
    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // MINUTE ranges from 0 to 59.
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Opens good file.
     */
    public static FileInputStream openGoodFile() {
        File ff = new File("good");
        FileInputStream input = null;
        try {
            // When the file is missing, the trace is printed and input stays null. The caller must
            // check for null and close the stream it receives.
            input = new FileInputStream(ff);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Puts an entry into a concurrent hash map.
     */
    public static Object putIntoConcurrentHashMap() {
        Map<Object, Object> chm = new ConcurrentHashMap<>();
        // put returns the previous value for the key. The key is new, so this is null.
        return chm.put(new Object(), new Object());
    }

    /**
     * Returns current time millis.
     */
    public static long getCurrentTimeMillis() {
        // Milliseconds since the Unix epoch.
        return System.currentTimeMillis();
    }

    /**
     * Returns currency symbol format.
     */
    public static String getCurrencySymbolFormat() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, as with a language-only locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        // Appends a DecimalFormat-style pattern with grouping and two decimals. For en_US this
        // gives "$ #,##0.00".
        return currency.getSymbol() + " #,##0.00";
    }

    /**
     * Closes jar input stream.
     */
    public static void closeJarInputStream() throws IOException {
        // The constructor reads the start of the stream to look for a manifest, so a missing file
        // or a bad header throws before the try block.
        JarInputStream zis = new JarInputStream(new FileInputStream("file"));

        try {
            zis.close();
        } catch (java.io.IOException dummyReaderEx) {
            dummyReaderEx.printStackTrace();
        }
    }

    /**
     * Returns whether turkish locale.
     */
    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null) return false;
        // Compares the lowercase ISO 639 code "tr".
        return context.getResources().getConfiguration().locale.getLanguage().equals("tr");
    }

    /**
     * Runs the empty method.
     */
    public static void doNothing() {
    }

    /**
     * Returns hash set size.
     */
    public static int getHashSetSize() {
        Set<Object> set = new HashSet<>(10);
        // A new set has size 0. The capacity of 10 does not affect it.
        return set.size();
    }

    /**
     * Returns concurrent queue size.
     */
    public static int getConcurrentQueueSize() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        // size walks the whole ConcurrentLinkedQueue, so it takes time in proportion to the number
        // of elements.
        return queue.size();
    }

    /**
     * Returns head map.
     */
    public static ConcurrentNavigableMap getHeadMap() {
        ConcurrentNavigableMap m = new ConcurrentSkipListMap<>();
        Object to = new Object();
        // The true flag makes the bound inclusive, so the view holds keys less than or equal to
        // the bound.
        return m.headMap(to, true);
    }

    /**
     * Returns whether japanese locale.
     */
    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        // The language is read from the system resources, not from the context created above.
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("ja");
    }

    /**
     * Returns jar entry compressed size.
     */
    public static long getJarEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
        // The compressed size is unknown for a new entry, so this returns -1.
        return entry.getCompressedSize();
    }

    /**
     * Stores hashtable.
     */
    public static void putIntoHashtable() {
        Map<Object, Object> table = new Hashtable<>();
        // Hashtable is synchronized and throws NullPointerException for null keys or values.
        table.put(new Object(), new Object());
    }
}
