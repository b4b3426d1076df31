/*
 * Static probe methods around java.util.concurrent collections, a JAR stream opened from a URL,
 * RSA encryption through Cipher, BigInteger arithmetic and an HMAC-MD5 comparison. Each method
 * builds its inputs locally and returns at most one result, sometimes null. None of them share
 * state.
 */
package app.probe2;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.jar.JarInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoProbe {
    public static boolean addAllToSet() {
        final CopyOnWriteArraySet<Object> cowas = new CopyOnWriteArraySet<>();
        final Set<Object> d = new HashSet<>();
        // addAll returns true only if the set changed; the source set is empty, so this returns
        // false.
        return cowas.addAll(d);
    }

    public static ConcurrentNavigableMap descendingSkipMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        // The descending view is backed by the skip-list map and presents its entries in reverse
        // key order.
        return map.descendingMap();
    }

    public static JarInputStream openJarStream() {
        JarInputStream jarStream = null;
        URL u;
        try {
            String url = "";
            u = new URL(url);
            // MalformedURLException is a subclass of IOException, so a bad URL is caught here too
            // and the method returns null.
            jarStream = new JarInputStream(u.openStream());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return jarStream;
    }

    public static byte[] rsaEncryptBytes() throws Exception {
        byte[] encryptedBytes = null;
        PrivateKey key = PrivateKey.class.newInstance();
        byte[] bytesToBeEncrypted = new byte[1];
        if (key == null) {
            return null;
        }

        Cipher cipher = null;
        try {
            // The bare transformation name RSA lets the provider choose its default mode and
            // padding.
            cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encryptedBytes = cipher.doFinal(bytesToBeEncrypted);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            // This is the one failure that is only logged rather than rethrown, so the method then
            // returns null.
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return encryptedBytes;
    }

    public static long getLatchCount() {
        CountDownLatch countDownLatch = new CountDownLatch(0);
        // A latch created with count 0 is already open, so getCount returns 0.
        return countDownLatch.getCount();
    }

    public static void addDummyToSet() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>();
        Object dummy = new Object();
        linkedHashSet.add(dummy);
    }

    public static BigInteger intBoundsDifference() {
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        // 2147483647 - (-2147483648) = 4294967295, which is beyond int range; BigInteger keeps the
        // exact value.
        BigInteger difference = max.subtract(min);
        return difference;
    }

    public static boolean verifyHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        byte[] expectedMac = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // isEqual returns false when lengths differ, and HMAC-MD5 output is always 16 bytes
        // against the one-byte expectedMac, so this comparison yields false.
        if (MessageDigest.isEqual(mac.doFinal(data), expectedMac)) {
            return true;
        }
        return false;
    }
}
