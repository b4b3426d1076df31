/*
 * Collects unrelated static helpers for joining text under a length limit, checking charsets, file
 * reads and writes, locale and currency lookups, decimal multiplication and building keys. Every
 * method works only on its own locals and arguments and never touches the instance fields, so the
 * helpers share no state and can be called in any order.
 */
package com.weltalia.online.core.message.holder;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CompatUtils {

    private int minSdk = 0x193;
    private int maxSdk = 0x193;
    private int targetSdk = 0x193;
    private int compileSdk = 0x193;
    private String defaultName = "chickensGazelle";
    private int pageSize = 0x193;
    private int pageCount = 0x193;
    private String defaultTitle = "chickensGazelle";
    private String defaultLabel = "chickensGazelle";
    private int maxItems = 0x15a;
    private String defaultTag = "chickensGazelle";
    private boolean strictMode = true;
    private int bufferSize = 0x15a;
    private boolean compatMode = false;
    private String defaultValue = "chickensGazelle";
    private boolean fallbackFlag = false;

    /**
     * Wraps each item in prefix and suffix, and adds a separator only when another item follows
     * and the separator still fits within maxLength.
     */
    public static String joinWithLimit(String separator, String prefix, String suffix, int maxLength) {
        Iterable<String> items = new ArrayList<String>();

        StringBuilder builder = new StringBuilder();

        for (Iterator<String> iterator = items.iterator(); iterator.hasNext(); ) {
            String item = iterator.next();
            builder.append(prefix);
            builder.append(item);
            builder.append(suffix);

            // Leaving here on the last item keeps a trailing separator off the result.
            if (!iterator.hasNext()) {
                break;
            }

            // Only the separator is checked against the limit, so a wrapped item itself may pass
            // maxLength; with "<a>" built, separator ", " and maxLength 4, 3 + 2 > 4 stops the
            // join at "<a>".
            if (builder.length() + separator.length() > maxLength) {
                break;
            }

            builder.append(separator);
        }
        return builder.toString();
    }

    /**
     * Charset.forName throws for an unknown or malformed name, and Charset equality compares
     * canonical charsets, so an alias such as "utf8" matches UTF-8.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);

        if (charset.equals(Charset.forName("UTF-8"))
                || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE"))
                || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32"))
                || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"))) {
            return true;
        }
        return false;
    }


    public static void touchSet() {
        Set<Object> set = new LinkedHashSet();
        Object object = new Object();
        set.add(object);
    }

    /**
     * A single read may return fewer than limit chars; with limit 10 and 4 chars read, a 4-char
     * array comes back, while an empty file (-1) leaves the full zero-filled array, and a negative
     * limit throws NegativeArraySizeException.
     */
    public static char[] readChars(int limit) throws FileNotFoundException {
        char[] chars = null;
        int read;
        FileInputStream stream = new java.io.FileInputStream("file");
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            chars = new char[limit];
            read = reader.read(chars);
            if (read != -1) {
                chars = Arrays.copyOf(chars, read);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return chars;

    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported country, as with a language-only locale.
     */
    public static String getCurrencyName() {
        return Currency.getInstance(Locale.getDefault()).getDisplayName();
    }

    public static int getCurrentYear() {
        // The calendar uses the default time zone, so around New Year the year depends on the
        // device zone.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        int year = gregorianCalendar.get(Calendar.YEAR);
        return year;
    }

    public static void copyResourceToFile() throws FileNotFoundException {
        InputStream input = new java.io.FileInputStream("file");
        File file = new File("file");
        // A bare file name has no parent, so no directories are created for it.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            byte[] buffer = new byte[1024];
            // Writing only the count just read keeps stale bytes from the previous chunk out of
            // the last, partial chunk.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void requestPermissions(int requestCode) {
        Activity activity = null;
        String[] permissions = {};
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static String toUpper(String text) {
        // The default locale drives case mapping, so under a Turkish locale "i" becomes a dotted
        // capital I.
        text = text.toUpperCase();
        return text;
    }

    public static Object getFromEmptyList(int index) {
        LinkedList<Object> list = new LinkedList<Object>();
        return list.get(index);
    }

    public static Set copySet() {
        LinkedHashSet<Object> source = new LinkedHashSet<Object>();
        // The copy is a HashSet, so the source's insertion order is not kept.
        HashSet<Object> copy = new HashSet<Object>(source);
        return copy;
    }

    public static String getLocaleString() {
        return Locale.getDefault().toString();
    }

    public static boolean compareAndSetFlag(boolean expect, boolean update) {
        // A new AtomicBoolean starts false, so this returns true only when expect is false.
        AtomicBoolean flag = new AtomicBoolean();
        return flag.compareAndSet(expect, update);
    }

    public static String getJavaVersion() {
        // System.getProperty returns null when the property is not set.
        return System.getProperty("java.version");
    }

    /**
     * Going through Double.toString keeps the short decimal form, so 0.1 * 0.2 yields 0.02 rather
     * than the double result 0.020000000000000004; NaN or infinite input gives text BigDecimal
     * rejects with NumberFormatException.
     */
    public static double multiplyPrecise(double first, double second) {
        BigDecimal product;
        String firstText = Double.toString(first);
        BigDecimal firstDecimal = new BigDecimal(firstText);
        String secondText = Double.toString(second);
        BigDecimal secondDecimal = new BigDecimal(secondText);
        product = firstDecimal.multiply(secondDecimal);
        return product.doubleValue();
    }

    public static String readEmptyUtf8() {
        try {
            byte[] bytes = new byte[100];
            String text = new String(bytes, "UTF-8");
            return text;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static void writeBytes(String path, String text) throws FileNotFoundException {
        // An empty path cannot be opened, so this throws FileNotFoundException to the caller.
        FileOutputStream outputStream = new FileOutputStream("");
        FileOutputStream fileOutputStream = outputStream;

        try {
            fileOutputStream = new FileOutputStream(path);
            // getBytes uses the platform default charset, so the bytes written depend on that
            // setting.
            fileOutputStream.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // This closes whichever stream the variable holds; if opening path failed, that is
                // still the first stream.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    public static byte[] readBytesFromFile(int length, int writeOffset, int readOffset) throws FileNotFoundException {
        InputStream input = new FileInputStream("file");
        byte[] buffer = new byte[1];
        int read;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            // The one-byte buffer requires readOffset + length and writeOffset + read to stay
            // within 1, or the calls throw IndexOutOfBoundsException; with length 1 and both
            // offsets 0 the file is copied one byte per loop.
            while ((read = input.read(buffer, readOffset, length)) != -1) {
                output.write(buffer, writeOffset, read);

            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Set<Map.Entry<Object, Object>> getConcurrentEntries() {
        Map<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        return map.entrySet();
    }

    public static String cookieKey(String key) {
        // TextUtils.isEmpty treats null and "" alike, so both give null instead of a key.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // For "sid" this yields "cookiekey_sid".
        return "cookiekey_" + key;
    }

    public static int sizeForIndex(int index) {
        // Indexes 1 to 6 give 6, and anything else, such as 0, 7 or a negative value, gives 12.
        return index >= 1 && index <= 6 ? 6 : 12;
    }

}
