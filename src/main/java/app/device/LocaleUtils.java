/*
 * Static helpers for locale, time, storage-path and crypto queries, plus reading text from a URL
 * or a reader and formatting bytes as hex. Each method builds its own objects and keeps nothing
 * between calls, so they share no state and can run in any order. Several read system-wide values
 * instead: the default locale, the system resources configuration or the clock. The collection
 * helpers return results from fresh, empty containers.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.math.BigInteger;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LocaleUtils {

    public static String readFileText() {
        try {
            URL url = new URL("addr");
            InputStream stream = url.openStream();
            int len = stream.available();
            // available() is only an estimate and may be 0, so the buffer is at least 4096 bytes
            // and is reused for every read.
            byte[] bytes = new byte[Math.max(len, 4096)];
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int result;
            while ((result = stream.read(bytes)) != -1) {
                buffer.write(bytes, 0, result);
            }
            // Chunks are gathered as raw bytes and decoded as UTF-8 only once the stream ends. A
            // multi-byte character split across two reads therefore still decodes correctly.
            String contents = new String(buffer.toByteArray(), "UTF-8");
            return contents;
        } catch (IOException e) {
        }
        // Any IOException, including a MalformedURLException for a bad URL, yields an empty
        // string.
        return "";
    }

    public static Collection<Object> getConcurrentMapValues() {
        ConcurrentHashMap surrogate = new ConcurrentHashMap();
        // values() is a live view backed by the map, so it would reflect later changes; this map
        // stays empty.
        return surrogate.values();
    }

    public static Object[] toTreeSetArray() {
        TreeSet treeSet = new TreeSet();

        // An empty set gives a zero-length array.
        return treeSet.toArray();
    }

    public static ConcurrentLinkedQueue newConcurrentQueue() {
        return new ConcurrentLinkedQueue();
    }

    public static boolean containsInConcurrentMap() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();

        // A new map holds no keys, so this returns false.
        return concurrentHashMap.containsKey(new Object());
    }

    public static long getSystemTimeMillis() {
        return System.currentTimeMillis();

    }

    public static BigInteger squareMersenneConstant() {
        String m = "2147483647";
        BigInteger mersenne = new BigInteger(m);
        // 2147483647 is 2^31 - 1, the largest int. Squaring it in BigInteger avoids overflow and
        // gives 4611686014132420609.
        return mersenne.pow(2);
    }

    public static boolean isItalianLocale() throws IllegalAccessException,
            InstantiationException {
        // The system Resources carry the device-wide configuration, so this follows the system
        // language rather than any app-level override.
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        return language.equals("it");
    }

    public static String getDocumentsDirectoryPath() {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Returns the public Documents directory on shared storage. The path is absolute whether
        // or not the directory exists yet.
        return musicDir.getAbsolutePath();
    }

    public static String readAllLines() throws IOException {
        BufferedReader r = new LineNumberReader(null, 10);

        StringBuilder total = new StringBuilder();
        String line = null;
        while ((line = r.readLine()) != null) {
            // readLine strips line terminators, so each line gets "\n" back, the last one
            // included, e.g. "a\r\nb" becomes "a\nb\n".
            total.append(line);
            total.append("\n");
        }

        return total.toString();
    }

    public static String bytesToHex() {
        int length = 128;
        byte data[] = new byte[length];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Masking with 0xff maps a signed byte to 0..255, e.g. byte -1 becomes 255 and prints
            // as "ff" rather than "ffffffff".
            int x = data[i] & 0xff;
            String hex = Integer.toHexString(x);
            // Single-digit values get a leading zero so every byte yields exactly two chars, e.g.
            // 10 becomes "0a"; 128 bytes give 256 chars.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();

    }

    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException, passed on to the caller, when no installed
        // provider supports the name. Otherwise the name of the provider it picked is returned.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");

        return kpg == null ? null : kpg.getProvider().getName();

    }

    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return language.equals("de");
    }

    public static String getDefaultCountry() {
        // Reads the country of the JVM default locale, e.g. "US" for en_US, or an empty string
        // when that locale sets no country.
        return Locale.getDefault().getCountry();
    }

    public static void closeFileStream() throws FileNotFoundException {
        FileInputStream fis = null;

        String name = "file17";
        fis = new FileInputStream(name);
        try {
            // The stream is opened only to be closed. A missing file throws FileNotFoundException
            // to the caller before this try is reached.
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getTreeSetSize() {
        TreeSet treeSet = new TreeSet();

        return treeSet.size();
    }

    public static int getCurrentMinute() {
        Calendar c = new GregorianCalendar();
        // MINUTE ranges over 0..59 and uses the calendar's default time zone.
        return c.get(Calendar.MINUTE);
    }

}
