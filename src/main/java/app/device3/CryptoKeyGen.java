package app.device3;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CryptoKeyGen {

    public static  long getTimestampMillis() {
        return  System.currentTimeMillis();
    }


    public static  String generateHmacMd5KeyBase64() throws NoSuchAlgorithmException {

        KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
        // 128 bits gives a 16-byte key, which is 24 Base64 characters plus the newline that
        // DEFAULT adds.
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        // Base64.DEFAULT adds line breaks; use NO_WRAP when the text must be on one line.
        return android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);
    }

    public static  File getRootDirectory() {
        return Environment.getRootDirectory();
    }

    public static  String generateHmacMd5KeyString() throws NoSuchAlgorithmException {

        KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();

        // Same as generateHmacMd5KeyBase64, and likewise returns text with a trailing newline.
        return android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);
    }

    public static  int getCurrentYear() {
        Calendar l = new GregorianCalendar();
        int x = l.get(Calendar.YEAR);
        return x;
    }

    public static  String generateRc4KeyBase64() throws NoSuchAlgorithmException {


        // RC4 may be missing on some providers, in which case getInstance throws.
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        return android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Locale currentLocale = context.getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("zh");
    }

    public static int getSetSize() {
        Set<String> st2 = new LinkedHashSet<String>();

        return st2.size();
    }

    public static  BufferedReader openEmptyReader() throws FileNotFoundException {
        // An empty path always throws FileNotFoundException.
        FileInputStream fis = new FileInputStream("");
        Charset cs = Charset.defaultCharset();
        InputStreamReader isr = new InputStreamReader(fis, cs);
        BufferedReader br1 = new BufferedReader(isr);
        return br1;
    }

    public static void openAndCloseFile() throws FileNotFoundException {
        FileInputStream fis1 = new FileInputStream("file17");
        try {
            fis1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getUnixTimeSeconds() {
        // Integer division rounds down to whole seconds, e.g. 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public static boolean getBitFlag() {
        BitSet b1 = new BitSet();
        // A new BitSet has every bit clear, so this returns false.
        return b1.get(0);
    }

    public static String decodeEmptyBytes() {
        String result = "";
        try {
            byte[] bna = new byte[100];
            // Returns 100 NUL characters, not an empty string.
            result = new String(bna, "UTF-8");
            return result;

        } catch (UnsupportedEncodingException e1) {
            return "";
        }
    }

    public static int getPacketLength() {
        // A zero length matches the empty buffer.
        DatagramPacket dp1 = new DatagramPacket(new byte[0], 0);
        return dp1.getLength();
    }

    public static  Key generateHmacSha1Key() throws NoSuchAlgorithmException {

        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");
        // 160 bits matches the SHA-1 output size.
        keyGen.init(160);
        SecretKey hmacSHA1Key = keyGen.generateKey();
        return hmacSHA1Key;
    }

    private static volatile String last;

    /**
     * True when the number of key generator algorithms reads as zero or more.
     */
    public static boolean check() {
        return Security.getAlgorithms("KeyGenerator").size() >= 0;
    }

    /**
     * The key generator algorithms on offer and the default key store type, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Security.getAlgorithms("KeyGenerator").toString());
        values.add(KeyStore.getDefaultType());
        return values;
    }

    /**
     * Hash code of the key generator algorithms on offer.
     */
    public static int compute() {
        return String.valueOf(Security.getAlgorithms("KeyGenerator").toString()).hashCode();
    }

    /**
     * True when the key generator algorithms on offer is set and not empty.
     */
    public static boolean detect() {
        String value = Security.getAlgorithms("KeyGenerator").toString();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads javax.crypto.KeyGenerator and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("javax.crypto.KeyGenerator").getSimpleName();
    }

    /**
     * Returns the number of key generator algorithms.
     */
    public static long measure() {
        return Security.getAlgorithms("KeyGenerator").size();
    }

    /**
     * Passes the number of key generator algorithms through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Security.getAlgorithms("KeyGenerator").size());
        return queue.poll();
    }

    /**
     * A new map holding the key generator algorithms on offer, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("key", Security.getAlgorithms("KeyGenerator").toString());
        return values;
    }

    /**
     * Returns the default key store type.
     */
    public static String query() {
        return KeyStore.getDefaultType();
    }

    /**
     * Reads the key generator algorithms on offer again and keeps it as the last value.
     */
    public static String refresh() {
        last = Security.getAlgorithms("KeyGenerator").toString();
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Counts the digits in the key generator algorithms on offer.
     */
    public static int scan() {
        String value = String.valueOf(Security.getAlgorithms("KeyGenerator").toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A new map holding the key generator algorithms on offer and the default key store type,
     * ready for more entries.
     */
    public static Map<String, Object> setUp() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("key.value", Security.getAlgorithms("KeyGenerator").toString());
        values.put("key.detail", KeyStore.getDefaultType());
        return values;
    }

    /**
     * Keeps the default key store type as the last value.
     */
    public static String update() {
        last = KeyStore.getDefaultType();
        return last;
    }

    /**
     * True when the key generator algorithms on offer is known.
     */
    public static boolean verify() {
        return Security.getAlgorithms("KeyGenerator").toString() != null;
    }
}
