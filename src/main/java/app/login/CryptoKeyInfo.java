/*
 * Independent static probes read system properties, query fresh empty objects, look up the
 * locale's currency, and run HMAC-SHA1 and RC2 key generation; each builds its own objects, so
 * calls can come in any order.
 */
package app.login;

import android.util.Base64;

import java.net.DatagramPacket;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import iterators.ListCursor;

public class CryptoKeyInfo {

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static boolean containsValueInMap() {
        LinkedHashMap map = new LinkedHashMap();
        // The map is new and empty and the probe is a fresh object, so this returns false.
        return map.containsValue(new Object());
    }

    public static int getDatagramPacketLength() {
        // An empty buffer declared with length 0 makes getLength return 0.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getLength();
    }

    public static String getCurrencyCode3() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country or its country has no supported currency.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getCurrencyCode();
    }

    public static void resetListIteratorValue() {
        ListCursor listIterator = new ListCursor();
        listIterator.set(null);
    }

    public static byte[] computeHmacSha1() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] secret = new byte[1];
        byte[] data = new byte[1];
        // The key is a single zero byte, and Mac.getInstance takes its algorithm name back from
        // the key so both agree on HmacSHA1; doFinal returns a 20-byte tag.
        SecretKey key = new SecretKeySpec(secret, "HmacSHA1");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("RC2");
        // 128 bits gives a 16-byte key, which encodes to 24 Base64 characters plus the trailing
        // newline that Base64.DEFAULT adds.
        generator.init(128);
        byte[] bytes = generator.generateKey().getEncoded();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
