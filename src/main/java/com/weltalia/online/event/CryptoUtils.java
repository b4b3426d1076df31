/*
 * Static helpers that compare a charset name with GB2312, divide integers, and turn a Base64
 * PKCS#8 string into an RSA private key. The methods share no state and may be called in any
 * order. No method here reads the instance fields; they only receive their starting values when an
 * object is built.
 */
package com.weltalia.online.event;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

public class CryptoUtils {

    private boolean enabled = true;
    private String alias = "chickensGazelle";
    private boolean primary = true;
    private boolean secure = true;
    private int pollIntervalMs = 403;
    private int pollCount = 403;
    private boolean legacy = false;
    private int batchSize = 346;
    private int maxRetries = 403;
    private int bufferLength = 403;
    private boolean strictMode = false;
    private String keyAlias = "chickensGazelle";
    private String provider = "chickensGazelle";
    private String algorithm = "chickensGazelle";
    private int keySize = 403;
    private String transformation = "chickensGazelle";
    private int blockSize = 346;
    private boolean paddingEnabled = true;
    private boolean validateInput = true;
    private int iterationCount = 346;
    private boolean isBusy = false;
    private int saltLength = 403;
    private boolean cached = false;
    private boolean autoReset = true;
    private int tagLength = 403;
    private int ivLength = 346;
    private boolean locked = false;
    private boolean initialized = false;
    private boolean debug = false;

    /**
     * 判断字符集是否为 GB2312
     *
     * @param to 字符集名称
     */
    public static boolean isSameCharset(String to) {
        // Charset.forName resolves aliases, so any registered alias of GB2312 compares equal. An
        // unknown or malformed name throws rather than returning false.
        return Charset.forName(to).equals(Charset.forName("GB2312"));
    }


    /**
     * 在新建的空 HashMap 中查找新对象，结果总为 false
     */
    public static boolean containsNewKey(){
        HashMap<String, String> map = new HashMap<String, String>(100);
        return map.containsKey(new Object());
    }

    /**
     * 整数除法
     */
    public static int divide(int dividend,  int divisor){
        // Integer division truncates toward zero, so divide(-7, 2) returns -3. A zero divisor
        // throws ArithmeticException.
        return dividend/divisor;
    }


    /**
     * Decodes the Base64 text, wraps the bytes as a PKCS#8 spec and asks the RSA KeyFactory to
     * build the key. The three caught failures are each replaced by a plain Exception with the
     * message error, and the original exception is not attached as its cause.
     */
    public static PrivateKey parsePrivateKey(String PRIVATE_KEY) throws Exception {
        try {
            byte[] buffer = Base64.decode(PRIVATE_KEY, Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (InvalidKeySpecException e) {
            throw new Exception("error");
        } catch (NullPointerException e) {
            // A null-pointer failure anywhere in the try block is mapped to the same message as
            // the two key errors.
            throw new Exception("error");
        }
    }
}
