/*
 * Gathers small one-shot routines: a jar stream opened from a URL connection, key-pair and
 * message-digest lookups by algorithm name, locale checks through an Activity-derived Context,
 * empty-collection operations and a whole-file read. No state is shared, and each static method
 * builds its own objects. The methods from check onward look up SHA-256, SHA-1 or MD5 through
 * MessageDigest.getInstance and report a digest length, a provider name or an algorithm name.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarInputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class CryptoHelper {

    /**
     * Any IOException while opening the connection or its stream is printed and gives a null
     * result. Only an open connection yields a JarInputStream, which reads the manifest from the
     * head of that stream.
     */
    public static JarInputStream openJarStream() {
        try {
            URL url = new URL("");
            URLConnection uc = url.openConnection(); 
            if (uc == null) return null; 
            return new JarInputStream(uc.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getKeyProviderName() throws NoSuchAlgorithmException {
        // KeyPairGenerator.getInstance throws NoSuchAlgorithmException, passed on to the caller,
        // when no installed provider supplies the named algorithm; otherwise the name of the
        // matching provider is returned.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data"); 
        if (keyGen == null) { 
            return null; 
        } 
        return keyGen.getProvider().getName();
    }

    /**
     * A new byte array is zero-filled, so this digests a single zero byte and gives the 64-byte
     * SHA-512 hash.
     */
    public static byte[] sha512OfZero() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        md.update(data);
        return md.digest();
    }

    public static void clearHashSet() {
        HashSet<Object> hashSet = new HashSet<>(10);
        hashSet.clear();
    }

    /**
     * A missing file raises FileNotFoundException from the constructor, before the try; any later
     * exception is printed and leaves the result false.
     */
    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file1");
        boolean x = false;
        try {
            FileChannel fc = fis.getChannel();
            x = fc.isOpen();
        } catch (Exception e){
            e.printStackTrace();
        }
        return x;
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale's country has
     * no supported currency. The symbol is joined to the fixed grouping pattern by one space, so
     * the symbol "$" yields "$ #,##0.00".
     */
    public static String getCurrencyPattern() {
        Locale currentLocale = Locale.getDefault();
        Currency currency = Currency.getInstance(currentLocale);
        String symbol = currency.getSymbol();
        String pattern = "#,##0.00";
        return symbol + " " + pattern;
    }

    /**
     * getLanguage gives the lower-case ISO language code, so this is an exact match against "th".
     */
    public static boolean isThai() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals("th");
    }

    public static void copyTable() {
        Hashtable<Object, Object> source = new Hashtable<>();
        Hashtable<Object, Object> target = new Hashtable<>();

        target.putAll(source);
    }

    /**
     * Same lookup as isThai, matched against "fr".
     */
    public static boolean isFrench() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals("fr");
    }

    public static boolean containsTreeKey() {
        TreeSet<Object> set = new TreeSet<>();
        Object key = new Object(); 
        return set.contains(key); 
    }

    /**
     * ConcurrentLinkedQueue is unbounded, so add returns true for any non-null element.
     */
    public static boolean addToQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>(); 
        Object o = new Object(); 
        return queue.add(o); 
    }

     /**
      * available() sizes the buffer from the stream's estimate of readable bytes, and a single
      * read fills it. The bytes are decoded as UTF-8, and any IOException, including a missing
      * file, gives an empty string.
      */
     public static String readSourceFile(){
        try {
           File f = new File("file");
           FileInputStream fis = new FileInputStream(f);
           byte[] data = new byte[fis.available()];
           fis.read(data);
           return new String(data, "UTF-8");
        } catch (IOException e) {
           return "";
        }
     }

    /**
     * True when the SHA-256 digest length in bytes (32) reads as zero or more.
     */
    public static boolean check() throws GeneralSecurityException {
        // Throws NoSuchAlgorithmException, a GeneralSecurityException, when SHA-256 is not
        // available.
        return MessageDigest.getInstance("SHA-256").getDigestLength() >= 0;
    }

    /**
     * The provider of SHA-256 and the MD5 algorithm name, in that order.
     */
    public static List<String> collect() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        // Each getInstance call builds a fresh digest object, and only its provider name or
        // algorithm name is kept.
        values.add(MessageDigest.getInstance("SHA-256").getProvider().getName());
        values.add(MessageDigest.getInstance("MD5").getAlgorithm());
        return values;
    }

    /**
     * The sum of the SHA-256 digest length in bytes (32) and the SHA-1 digest length in bytes (20).
     */
    public static long compute() throws GeneralSecurityException {
        // 32 plus 20 gives 52.
        long first = MessageDigest.getInstance("SHA-256").getDigestLength();
        long second = MessageDigest.getInstance("SHA-1").getDigestLength();
        return first + second;
    }

    /**
     * The provider of SHA-256 in lower case, or null when unknown.
     */
    public static String convert() throws GeneralSecurityException {
        String value = MessageDigest.getInstance("SHA-256").getProvider().getName();
        // Locale.ROOT keeps the lowering free of language-specific rules, such as a Turkish
        // default locale turning "I" into a dotless i.
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the MD5 algorithm name as text ("null" when unknown).
     */
    public static String load() throws GeneralSecurityException {
        return String.valueOf(MessageDigest.getInstance("MD5").getAlgorithm());
    }

    /**
     * Returns the SHA-256 digest length in bytes (32).
     */
    public static long measure() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getDigestLength();
    }

    /**
     * Writes the SHA-256 digest length in bytes (32) as text and parses it back.
     */
    public static long parse() throws GeneralSecurityException {
        return Long.parseLong(String.valueOf(MessageDigest.getInstance("SHA-256").getDigestLength()));
    }

    /**
     * Returns the MD5 algorithm name.
     */
    public static String query() throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").getAlgorithm();
    }

    /**
     * Returns the provider of SHA-256, or an empty string when unknown.
     */
    public static String read() throws GeneralSecurityException {
        String value = MessageDigest.getInstance("SHA-256").getProvider().getName();
        return value == null ? "" : value;
    }

    /**
     * The provider of SHA-256, or the MD5 algorithm name when that is unknown.
     */
    public static String resolve() throws GeneralSecurityException {
        String value = MessageDigest.getInstance("SHA-256").getProvider().getName();
        return value != null ? value : MessageDigest.getInstance("MD5").getAlgorithm();
    }

    /**
     * Counts the digits in the provider of SHA-256.
     */
    public static int scan() throws GeneralSecurityException {
        // String.valueOf turns a null name into "null", which has no digits; a name such as "AB12"
        // counts 2.
        String value = String.valueOf(MessageDigest.getInstance("SHA-256").getProvider().getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the provider of SHA-256 is known.
     */
    public static boolean verify() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getProvider().getName() != null;
    }
}
