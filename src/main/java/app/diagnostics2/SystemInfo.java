/*
 * Probes for the clock, locale, system properties, new collections, zip entry defaults, a one-byte
 * file read and a generated RC4 key, each computed from objects built inside the call. No method
 * depends on another or on shared state, so call order does not matter. Locale and time answers
 * come from the current defaults and change when those defaults change. The reflection-based
 * probes pass IllegalAccessException and InstantiationException to the caller.
 */
package app.diagnostics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class SystemInfo {
    public static int getCurrentMinute() {
        // Calendar.getInstance already holds the current time; setTime sets it again from a new
        // Date.
        Calendar calTime = Calendar.getInstance();
        calTime.setTime(new Date());
        // MINUTE is 0..59 in the default time zone.
        return calTime.get(Calendar.MINUTE);
    }

    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        // Passing the locale itself gives its name written in its own language.
        return locale.getDisplayName(locale);
    }

    public static Object peekPriorityQueue() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        // peek on an empty queue returns null.
        return pq.peek();
    }

    public static Set<Object> tokenizeToSet() {
        // Whitespace is the default delimiter, so the set holds the single String "100".
        Enumeration<Object> tokens = new StringTokenizer("100");
        Set<Object> tokenSet = new HashSet<>();
        // HashSet drops duplicates, so a repeated token would appear once.
        while (tokens.hasMoreElements()) {
            tokenSet.add(tokens.nextElement());
        }
        return tokenSet;
    }

    public static String getJavaHome() {
        // Returns null when the property is not defined.
        return System.getProperty("java.home");
    }

    public static String getPrivateKeyBase64() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null)
            return null;
        byte[] encoded = privateKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = (activity);
        if (context == null) return false;
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        // Only the language code is compared with "ar", so any region variant of that language
        // also matches.
        return locale.getLanguage().equals("ar");
    }

    public static boolean isLastBitSet() {
        BitSet bitSet = new BitSet();

        // length() is one past the highest set bit, so when it is positive that bit is set; an
        // empty BitSet has length 0, and the && stops before get.
        return bitSet.length() > 0 && bitSet.get(bitSet.length() - 1);
    }

    public static String getJarEntryName() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // Returns the name given to the constructor, "zipFile".
        return jarEntry.getName();
    }

    /**
     * Returns 0..59, from the default time zone.
     */
    public static int currentMinute() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Same steps as getCurrentMinute.
        return instance.get(Calendar.MINUTE);
    }

    public static Object probeHashtableGet() {
        // An empty table holds no key, so this returns null.
        return new Hashtable().get(new Object());
    }

    public static SortedSet newSortedSet() {
        // The TreeSet copies the elements of an empty set, so it uses natural ordering and later
        // elements must be Comparable.
        SortedSet<Object> s = new TreeSet<>(new LinkedHashSet<>());
        return s;
    }

    public static long jarEntryCompressedSize() {
        // Without compressed data set, getCompressedSize reports -1.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCompressedSize();
    }

    public static LinkedHashSet newLinkedSet() {
        LinkedHashSet<Object> s = new LinkedHashSet<>();
        // Copies an empty set, so the result is a new, empty, insertion-ordered set.
        return new LinkedHashSet<>(s);
    }

    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int i = 0;
        try {
            // Reads a single byte, or -1 at end of file.
            i = fis.read();
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally whether the read succeeds or throws.
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An IOException leaves i at its initial 0, so 0 can mean either a zero byte or a failed
        // read.
        return i;
    }

    public static boolean probeHashSetAdd() {
        // A new set has no elements, so add returns true.
        return new HashSet().add(new Object());
    }

    public static String atomicBooleanClassName() {
        // Always "java.util.concurrent.atomic.AtomicBoolean".
        return new AtomicBoolean().getClass().getName();
    }

    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = null;
        // The JCA name "RC4" must be supported by an installed provider, or
        // NoSuchAlgorithmException reaches the caller.
        keyGen = KeyGenerator.getInstance("RC4");
        // 128 bits gives a 16-byte key, which Base64 renders as 24 characters ending in "==".
        keyGen.init(128);
        // Base64.DEFAULT wraps lines and adds a trailing newline.
        return android.util.Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static String tokenizeAndJoin() {
        // Single token "100" gives "100,", keeping the trailing comma.
        StringTokenizer st = new StringTokenizer("100");
        StringBuilder sb = new StringBuilder();
        while (st.hasMoreElements()) {
            // nextElement returns Object, and append uses its string form.
            sb.append(st.nextElement()).append(",");
        }
        return sb.toString();
    }

    public static void openAppSettings() {
        // The Intent and builder are discarded; only the throw has an effect.
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        // Always ends with a NullPointerException.
        throw null;
    }
}
