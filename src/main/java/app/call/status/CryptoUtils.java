/*
 * Stateless static helpers around Java crypto and Android platform calls: HMAC computation, Base64
 * key encoding, charset listing, the shared Pictures path, and small checks on fresh collections
 * or atomics. Nothing is cached between calls, so the methods can run in any order.
 */
package app.call.status;

import android.os.Environment;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static String encodePrivateKeyBase64() throws IllegalAccessException, InstantiationException {
        final PrivateKey privateKey = PrivateKey.class.newInstance();
        if (null == privateKey) {
            return null;
        }
        final String encodedKeyStr = Base64.encodeToString(privateKey.getEncoded(),
                Base64.DEFAULT);
        return encodedKeyStr;
    }


    /**
     * The Mac is created from the key's own algorithm name, so the Mac and the key cannot name
     * different algorithms; HmacSHA256 output is always 32 bytes.
     */
    public static byte [] computeHmacSha256() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] messageBytes = new byte[1];
        byte[] rawKey = new byte[1];
        SecretKey hmacKey = new SecretKeySpec(rawKey, "HmacSHA256");
        Mac mac = Mac.getInstance(hmacKey.getAlgorithm());
        mac.init(hmacKey);
        byte[] hmacData = mac.doFinal(messageBytes);
        return hmacData;
    }

    /**
     * Charset.availableCharsets returns a map sorted by canonical name, so the list keeps that
     * order. Arrays.asList gives a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException.
     */
    public static List<Charset> availableCharsetList() {
        Map<String, Charset> charsets = Charset.availableCharsets();
        List<Charset> list = Arrays.asList(charsets.values().toArray(new Charset[] {}));
        return list;
    }

    public static String getPicturesDirectoryPath() {
        // Gives the absolute path of the shared external Pictures directory; the path is returned
        // even if that directory does not exist yet.
        return Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
    }


    /**
     * Same steps as computeHmacSha256 but with HmacMD2; Mac.getInstance throws
     * NoSuchAlgorithmException when no installed provider offers that name.
     */
    public static byte [] computeHmacMd2() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] messageBytes = new byte[1];
        byte[] rawKey = new byte[1];
        SecretKey hmacKey = new SecretKeySpec(rawKey, "HmacMD2");
        Mac mac = Mac.getInstance(hmacKey.getAlgorithm());
        mac.init(hmacKey);
        byte[] hmacData = mac.doFinal(messageBytes);
        return hmacData;
    }

    public static boolean isPriorityQueueEmpty() {
        // A fresh PriorityQueue has no elements, so this returns true.
        Queue<String> queue = new PriorityQueue<>();
        boolean result = queue.isEmpty();
        return result;
    }

    public static String createAtomicBooleanString() {
        // AtomicBoolean starts false and its toString prints the current value, so the result is
        // "false".
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return atomicBoolean.toString();
    }
}
