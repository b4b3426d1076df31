/*
 * Static helpers for reading a fixed-name file, currency and locale lookups, Base64 encoding, and
 * empty-collection and jar-name checks. No state is shared between methods. Both FileReader
 * methods read at most 1024 characters in one call with the platform default charset and clamp an
 * end-of-file -1 to 0.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;

/**
 * Device/Mixed - mixed helpers.
 */
public class MixedHelpers {

    public static boolean readFileSucceeded() {
        try {
            // FileReader decodes with the platform default charset; a missing file throws
            // FileNotFoundException, an IOException, so the method returns false.
            Reader reader = new FileReader("file");
            char[] data = new char[1024];
            // Returns -1 at end of file, which is taken as no characters; the reader is
            // never closed.
            int length = Math.max(reader.read(data), 0);
            String buffer = new String(data, 0, length);
            // True once one read completes, even when the file is empty.
            return true;
        } catch (IOException e) {
            // Ignore
        }
        return false;
    }

    public static String getCurrencySymbol() {
        // The symbol is shown for the default display locale, such as "$" for en_US; a default
        // locale without a country makes getInstance throw IllegalArgumentException.
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static List emptyListCopy() {
        LinkedHashSet<?> linkedHashSet = new LinkedHashSet<Object>();
        // A new, mutable ArrayList copied from an empty set, so it starts empty.
        return new ArrayList(linkedHashSet);
    }

    public static String encodeZeroBytes() {
        byte[] blank = new byte[128];
        // 128 bytes form 42 full three-byte groups plus 2 leftover bytes, so the NO_WRAP output is
        // 43 groups of 4: 172 characters with one '=' pad and no line breaks.
        String base64 = Base64.encodeToString(blank, Base64.NO_WRAP);
        return base64;
    }

    public static boolean hasTableKey() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        // Hashtable keys compare by equals, and a new Object matches nothing, so this is false.
        return hashtable.containsKey(new Object());
    }

    public static boolean isZipEntry() {
        JarEntry entry = new JarEntry("zipFile");
        // A case-sensitive suffix test; "zipFile" lacks ".zip", so the result is false.
        return entry.getName().endsWith(".zip");
    }

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        // An unattached Activity has no resources, so the system resources supply the locale.
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only the language code is compared, so every Arabic region, such as ar_EG or ar_SA,
        // matches.
        return language.equals("ar");
    }

    public static String getJavaVendorUrl() {
        // Null when the property is unset.
        return System.getProperty("java.vendor.url");
    }

    /**
     * Returns null if reading fails; an empty file gives empty bytes.
     */
    public static byte[] readFileBytes() {
        // Stays null if FileReader or read throws, which is where the null return described above
        // comes from.
        byte[] blank = null;
        try {
            Reader reader = new FileReader("file");
            char[] data = new char[1024];
            int length = Math.max(reader.read(data), 0);
            String buffer = new String(data, 0, length);
            // Re-encoding as UTF-8 can give more bytes than characters: "é" is one char but two
            // bytes.
            blank = buffer.getBytes("UTF-8");
        } catch (IOException e) {
            // Ignore
        }
        return blank;
    }
}
