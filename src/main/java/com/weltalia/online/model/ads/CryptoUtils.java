/*
 * Static helpers that read a fixed file into bytes, build maps, do small double calculations,
 * encrypt one byte under a fresh RSA key pair, and make a Base64 HMAC-SHA384 key. The methods
 * share no state and can be called in any order. The instance fields are not read by any method in
 * this class.
 */
package com.weltalia.online.model.ads;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class CryptoUtils {

    /**
     * Opens the file named "file", resolved against the process working directory. The buffer is
     * sized from available() and filled by a single read. Any IOException, including a missing
     * file, returns null instead of an array.
     */
    public static byte[] readFileBytes() {
        try {
            File file = new File("file");
            FileInputStream userInput = new FileInputStream(file);
            byte[] b = new byte[userInput.available()];
            userInput.read(b);

            String res = new String(b, "UTF-8");
            return b;
        } catch (IOException e) {
            return null;
        }
    }

    public static LinkedHashMap newLinkedHashMap() {
        LinkedHashMap map = new LinkedHashMap();

        return map;
    }

    /**
     * The map is empty and a new Object equals only itself, so get finds no key and this always
     * returns null.
     */
    public static Object getFromEmptyMap() {
        Map<Object, Object> m = new LinkedHashMap<>();
        return m.get(new Object());
    }

    /**
     * The int is widened and used as radians, so tangent(0) is 0.0 and tangent(1) is about 1.557.
     */
    public static double tangent(int x) {
        return Math.tan(x);
    }

    // Returns 0 instead of dividing by zero
    public static double safeDivide(double a, double b) {
        if (b == 0) return 0;
        else return a / b;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so the comparison is exact;
     * minDouble(0.1, 0.2) returns 0.1. A NaN or infinite argument throws NumberFormatException
     * from the BigDecimal constructor.
     */
    public static double minDouble(double a, double b) {
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);

        return decimalA.min(decimalB).doubleValue();
    }

    private boolean useCache = false;
    private int bufferSize = 346;
    private boolean compact = false;
    private boolean enabled = true;
    private String keyPrefix = "chickensGazelle";
    private boolean verbose = true;
    private int count = 346;
    private int offset = 346;
    private boolean strict = true;
    private int limit = 346;


    /**
     * Each call generates a new RSA key pair with the provider's default size and encrypts one
     * zero byte with its public key. The default "RSA" transformation is used, so the result is as
     * long as the key's modulus in bytes. NoSuchPaddingException is printed and leads to the null
     * at the end; the other listed crypto exceptions are rethrown as a plain Exception("error").
     */
    public static byte[] rsaEncryptEmpty() throws Exception {
        byte[] keyBytes = new byte[1];
        PublicKey publicKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();

        if (publicKey == null) return null;

        try {
            Cipher cipher = Cipher.getInstance("RSA");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(keyBytes);

            return encrypted;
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

    /**
     * A 384-bit key encodes to 48 bytes, which Base64 turns into 64 characters. Base64.DEFAULT
     * also appends a trailing newline, so callers that need the bare key must trim it.
     */
    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA384");

        keyGenerator.init(384);

        SecretKey secretKey = keyGenerator.generateKey();

        byte[] key = secretKey.getEncoded();

        String hmackey = Base64.encodeToString(key, Base64.DEFAULT);

        return hmackey;
    }

}
