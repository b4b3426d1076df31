/*
 * Static helpers that read locale currency and language, format bytes as binary, produce keys and
 * empty structures, and give jar entry metadata. There are no fields and no call order. Key
 * generation throws NoSuchAlgorithmException when RC4 is not available.
 */
package app.diagnostics5;

import android.content.res.Resources;
import android.util.Base64;

import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

/**
 * Provides system information helpers.
 */
public class SystemInfo {
    /**
     * Returns currency symbol format.
     */
    public static String getCurrencySymbolFormat() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // Throws IllegalArgumentException when the default locale has no supported country. The
        // symbol depends on the locale, for example "€" for de_DE.
        return currency.getSymbol() + " #,##0.00";
    }

    /**
     * Creates a new linked list iterator.
     */
    public static ListIterator newLinkedListIterator() {
        LinkedList linkedList = new LinkedList();
        // The iterator starts before the first element, so on this empty list hasNext is false.
        return linkedList.listIterator();
    }

    /**
     * Returns from linked hash map.
     */
    public static Object getFromLinkedHashMap() {
        Map<Object, Object> historyMap = new LinkedHashMap<>();
        // The default constructor uses insertion order, so get does not reorder anything. A
        // missing key gives null.
        return historyMap.get(new Object());
    }

    /**
     * Returns binary string.
     */
    public static String toBinaryString() {
        byte[] bytes = new byte[128];
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < bytes.length; i++) {
            // The byte is widened to int, so a negative byte gives 32 characters, with the sign
            // bits set.
            String binary = Integer.toBinaryString(bytes[i]);
            if(binary.length() < 8) {
                // Pads with leading zeros up to 8 digits. For example, 5 gives "101", which gets
                // five zeros and becomes "00000101". 128 such bytes produce 1024 characters.
                for(int j = 0; j < 8 - binary.length(); j++) {
                    sb.append('0');
                }
            }
            sb.append(binary);
        }
        return sb.toString();
    }

    /**
     * Returns whether turkish locale.
     */
    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Resources resources = Resources.getSystem();
        // Compares the system configuration's lowercase ISO 639 code with "tr".
        if(resources == null) return false;
        return resources.getConfiguration().locale.getLanguage().equals("tr");
    }

    /**
     * Generates rc4 key base64.
     */
    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        // 128 bits gives a 16-byte key. Base64.DEFAULT encodes it as 24 characters plus a trailing
        // newline.
        keyGen.init(128);
        java.security.Key key = keyGen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Returns jar entry method.
     */
    public static int getJarEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // A new entry has no compression method set, so this returns -1.
        return entry.getMethod();
    }

    /**
     * Returns key pair private.
     */
    public static PrivateKey getKeyPairPrivate() {
        KeyPair keyPair = new KeyPair(null, null);
        // KeyPair returns the references it was given, so the result here is null.
        return keyPair.getPrivate();
    }

    /**
     * Returns current time millis.
     */
    public static long getCurrentTimeMillis() {
        // Milliseconds since the Unix epoch.
        return new Date().getTime();
    }
}
