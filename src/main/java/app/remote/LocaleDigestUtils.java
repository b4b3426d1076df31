/*
 * Static helpers with no shared state that read the current locale, currency, file and digest
 * facts afresh on each call and cache nothing. Alongside them sit factories for new empty
 * concurrent maps and views, so calls need no order.
 */
package app.remote;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

public class LocaleDigestUtils {

    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Resources resources = Resources.getSystem();

        return resources
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("tr");
    }

    public static String localeDisplayName() {
        Locale loc = Locale.getDefault();

        if (loc == null) {
            return null;
        }

        // The display name is written in the locale's own language, so a default of de_DE gives
        // "Deutsch (Deutschland)" and en_US gives "English (United States)".
        return Locale.getDefault().getDisplayName(loc);
    }

    public static int copyOnWriteIndexOf() {
        CopyOnWriteArrayList<Object> coll = new CopyOnWriteArrayList<>();

        Object obj = new Object();

        return coll.indexOf(obj);
    }

    public static ConcurrentNavigableMap descendingSubMap()
    {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object min = new Object();
        Object max = new Object();

        return map.descendingMap().subMap(min, false, max, true);
    }

    public static String currencySymbolPattern() {
        // Currency.getInstance needs a country, so a default locale of plain "en" makes it throw
        // IllegalArgumentException; getSymbol uses the default display locale, so en_US gives "$
        // #,##0.00".
        Currency currency = Currency.getInstance(java.util.Locale.getDefault());
        return currency.getSymbol() + " #,##0.00";
    }

    public static long fileSize() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file15");
        FileChannel fc = stream.getChannel();
        long size = 0;

        try {
            size = fc.size();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return size;
    }

    public static long jarCrc() {
        JarEntry entry = new JarEntry("zipFile");
        // A JarEntry made from only a name has no CRC set, and getCrc reports that as -1.
        return entry.getCrc();
    }

    public static byte[] sha384Digest() throws NoSuchAlgorithmException {
        byte[] input1 = new byte[1];
        String algorithm1 = "SHA-384";

        java.security.MessageDigest instance1 =
                java.security.MessageDigest.getInstance(algorithm1);

        // SHA-384 always yields 48 bytes; here it is the digest of a single zero byte, identical
        // on every call.
        return instance1.digest(input1);
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentHashMap() {
        return new ConcurrentHashMap<>();
    }

    public static ConcurrentHashMap<Object, Object> newEmptyConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean check() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * The sum of the number of available locales and the length of the default locale name.
     */
    public static long compute() {
        long first = Locale.getAvailableLocales().length;
        // toString joins language and country with an underscore, so with en_US this adds 5 to the
        // locale count.
        long second = Locale.getDefault().toString().length();
        return first + second;
    }
}
