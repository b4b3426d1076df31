package app.remote;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.jar.JarEntry;
import java.util.Locale;

public class CollectionAndLocaleUtils {
    /**
     * The iterator walks a snapshot of an empty set, so it never yields an element.
     */
    public static Iterator setIterator() {
        java.util.concurrent.CopyOnWriteArraySet<Object> set =
                new java.util.concurrent.CopyOnWriteArraySet<>();

        return set.iterator();
    }

    /**
     * getCodeSigners is null for an entry that was not read from a signed jar.
     */
    public static java.security.CodeSigner[] jarCodeSigners() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCodeSigners();
    }


    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
        Resources resources = Resources.getSystem();

        return resources
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("es");
    }

    /**
     * Wall-clock milliseconds since the epoch. The value can jump when the clock is changed, so it
     * does not suit measuring intervals.
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Copying an empty set gives a new, mutable, empty ArrayList.
     */
    public static List newEmptyList() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return new ArrayList<>(set);
    }

    /**
     * A LinkedList used as a FIFO queue; unlike ArrayDeque it accepts null elements.
     */
    public static Queue newQueue() {
        return new LinkedList<>();
    }

    /**
     * Path of the public Movies directory on external storage. Only the path is built; the
     * directory may not exist.
     */
    public static String moviesDirectoryPath() {
        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES);
        return dir.getAbsolutePath();
    }

    /**
     * HMAC-SHA256 over one byte with a one-byte key. The result is always 32 bytes (256 bits).
     */
    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] input = new byte[1];

        byte[] key = new byte[1];
        javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256");

        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);

        return mac.doFinal(input);
    }


    public static int zeroValue() {
        return 0;
    }

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean check() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * The default language code and the default country code, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Locale.getDefault().getLanguage());
        values.add(Locale.getDefault().getCountry());
        return values;
    }

    /**
     * The sum of the number of available locales and the length of the default locale name.
     */
    public static long compute() {
        long first = Locale.getAvailableLocales().length;
        long second = Locale.getDefault().toString().length();
        return first + second;
    }

    /**
     * Returns the default country code as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Locale.getDefault().getCountry());
    }

    /**
     * Writes the number of available locales as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Locale.getAvailableLocales().length));
    }

    /**
     * Returns the default country code.
     */
    public static String query() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Returns the default language code, or an empty string when unknown.
     */
    public static String read() {
        String value = Locale.getDefault().getLanguage();
        return value == null ? "" : value;
    }

    /**
     * The default language code, or the default country code when that is unknown.
     */
    public static String resolve() {
        String value = Locale.getDefault().getLanguage();
        return value != null ? value : Locale.getDefault().getCountry();
    }

    /**
     * Counts the digits in the default language code.
     */
    public static int scan() {
        String value = String.valueOf(Locale.getDefault().getLanguage());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
