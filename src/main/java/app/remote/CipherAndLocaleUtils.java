/*
 * Static helpers with no shared state, so calls need no order. A few read device or clock facts:
 * the system language, the display density and the hour of day. One returns a fixed map of
 * supported language codes, and one makes a fresh HMAC-SHA256 key as Base64 text. The methods from
 * check onward ask the installed security providers for an AES/CBC/PKCS5Padding cipher or an AES
 * key generator on every call, and turn its name or block size into a boolean, list, number or
 * string.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.io.FileReader;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.crypto.KeyGenerator;

public class CipherAndLocaleUtils {

    /**
     * Reads the language through the system-wide Resources, so it follows the device locale rather
     * than any configuration an app applies to its own Resources; only the language part is
     * compared, so es_ES and es_MX both give true.
     */
    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {

        return Resources.getSystem()
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("es");
    }

    public static Map<Object, Object> parseTokensToMap() {

        StringTokenizer tk = new StringTokenizer("100");

        Map<Object, Object> map = new HashMap<>();

        while (tk.hasMoreElements()) {
            Object element = tk.nextElement();

            if (element instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                map.put(entry.getKey(), entry.getValue());
            }
        }

        return map;
    }

    /**
     * The density comes from the system DisplayMetrics in dots per inch, where 160 is Android's
     * baseline, so a 320 device draws two pixels per density-independent pixel.
     */
    public static int displayDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static byte[] rsaEncrypt() throws Exception {
        PrivateKey privateKey = PrivateKey.class.newInstance();

        if (privateKey == null) {
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            return cipher.doFinal(new byte[1]);

        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }

        return null;
    }

    public static boolean queueContainsObject() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.contains(new Object());
    }

    public static boolean fileReadable() {
        try {
            FileReader fr = new FileReader("file");
            char[] buf = new char[1024];
            int read = fr.read(buf);
            String content = new String(buf, 0, read);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Keys and values are the same two-letter codes, so get(code) returns the code itself for the
     * ten listed languages and null for any other; a new mutable map is built on each call, so a
     * caller's changes never reach later callers.
     */
    public static Map<String, String> supportedLanguages() {
        Map<String, String> map = new HashMap<>();

        map.put("en", "en");
        map.put("ar", "ar");
        map.put("es", "es");
        map.put("fr", "fr");
        map.put("hi", "hi");
        map.put("pt", "pt");
        map.put("ru", "ru");
        map.put("vi", "vi");
        map.put("ta", "ta");
        map.put("ur", "ur");

        return map;
    }

    public static ConcurrentNavigableMap skipListHeadMap()
    {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        return map.headMap(new Object(), true);
    }

    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // HOUR_OF_DAY counts 0 to 23 in the default time zone, so 3:30 pm gives 15 and half past
        // midnight gives 0.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen =
                javax.crypto.KeyGenerator.getInstance("HmacSHA256");
        // The size is in bits: 256 bits gives a 32-byte key, the same length as a SHA-256 output.
        keyGen.init(256);

        javax.crypto.SecretKey key = keyGen.generateKey();
        byte[] raw = key.getEncoded();
        // DEFAULT Base64 pads and ends with a line break, so the 32 key bytes become 44 characters
        // (43 data characters and one '=') followed by a newline, which callers comparing or
        // embedding the text must allow for.
        return android.util.Base64.encodeToString(raw, android.util.Base64.DEFAULT);
    }

    public static String wifiConnectionInfo() throws IllegalAccessException, InstantiationException {

        Context context = Activity.class.newInstance();

        if (context == null) {
            return null;
        }

        WifiManager wifiManager = (WifiManager)
                context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return null;
    }

    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // always ends with a NullPointerException
        throw null;
    }

    /**
     * True when the AES block size in bytes (16) reads as zero or more.
     */
    public static boolean check() throws GeneralSecurityException {
        // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException, both
        // covered by the declared GeneralSecurityException, when no provider supports the
        // transformation; every method below that asks for it shares this failure.
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize() >= 0;
    }

    /**
     * The AES/CBC transformation name and the AES key generator algorithm, in that order.
     */
    public static List<String> collect() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        // getAlgorithm gives back the transformation exactly as requested, so the list is
        // ["AES/CBC/PKCS5Padding", "AES"].
        values.add(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        values.add(KeyGenerator.getInstance("AES").getAlgorithm());
        return values;
    }

    /**
     * The sum of the AES block size in bytes (16) and the longest AES key allowed, in bits.
     */
    public static long compute() throws GeneralSecurityException {
        long first = Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
        // getMaxAllowedKeyLength returns Integer.MAX_VALUE when the crypto policy sets no limit;
        // holding both parts as long keeps 16 + 2147483647 = 2147483663 from wrapping, and a
        // 128-bit policy would give 144.
        long second = Cipher.getMaxAllowedKeyLength("AES");
        return first + second;
    }

    /**
     * The AES/CBC transformation name in lower case, or null when unknown.
     */
    public static String convert() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        // Locale.ROOT keeps the lowering free of the device locale's case rules; the result is
        // "aes/cbc/pkcs5padding".
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the AES key generator algorithm as text ("null" when unknown).
     */
    public static String load() throws GeneralSecurityException {
        return String.valueOf(KeyGenerator.getInstance("AES").getAlgorithm());
    }

    /**
     * Returns the AES block size in bytes (16).
     */
    public static long measure() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize();
    }

    /**
     * Writes the AES block size in bytes (16) as text and parses it back.
     */
    public static long parse() throws GeneralSecurityException {
        // The int 16 becomes "16" and parses back to 16, so the result matches measure.
        return Long.parseLong(String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getBlockSize()));
    }

    /**
     * Returns the AES key generator algorithm.
     */
    public static String query() throws GeneralSecurityException {
        return KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * Returns the AES/CBC transformation name, or an empty string when unknown.
     */
    public static String read() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        return value == null ? "" : value;
    }

    /**
     * The AES/CBC transformation name, or the AES key generator algorithm when that is unknown.
     */
    public static String resolve() throws GeneralSecurityException {
        String value = Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
        // The key generator is created only when the cipher reports no name, so the usual path
        // builds just the Cipher and returns "AES/CBC/PKCS5Padding".
        return value != null ? value : KeyGenerator.getInstance("AES").getAlgorithm();
    }

    /**
     * Counts the digits in the AES/CBC transformation name.
     */
    public static int scan() throws GeneralSecurityException {
        // String.valueOf turns a null name into "null", which holds no digits; in
        // "AES/CBC/PKCS5Padding" only the 5 counts, so the result is 1.
        String value = String.valueOf(Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the AES/CBC transformation name is known.
     */
    public static boolean verify() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm() != null;
    }
}
