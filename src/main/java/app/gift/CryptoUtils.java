/*
 * Static helpers that each build a fresh platform object, such as a collection, cipher, key
 * generator, digest or random source, and return it or one value drawn from it. The methods share
 * no state and none calls another, so each can be used on its own. Failures surface either as
 * thrown exceptions or as a null return, depending on the method.
 */
package app.gift;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class CryptoUtils {
    public static Iterator<?> newIterator() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.iterator();
    }

    /**
     * The range from 0 inclusive to 0 exclusive holds no key, so the returned view is always
     * empty. The backing map orders keys naturally, and putting any key through the view throws
     * IllegalArgumentException because none lies inside that range.
     */
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap<>();
        return map.subMap(0, true, 0, false);
    }

    /**
     * BigInteger.remainder keeps the sign of the dividend. Since 2147483647 is smaller in
     * magnitude than -2147483648, the quotient is 0 and the result is the dividend itself,
     * 2147483647.
     */
    public static BigInteger computeRemainder() {
        BigInteger a = new BigInteger("2147483647");
        BigInteger b = new BigInteger("-2147483648");
        BigInteger c = a.remainder(b);
        return c;
    }

    /**
     * A JarEntry built by hand was never read from a signed jar, so it carries no signer data and
     * getCodeSigners returns null.
     */
    public static CodeSigner[] getCodeSigners3() {
        JarEntry je = new JarEntry("zipFile");
        return je.getCodeSigners();
    }

    public static Object[] emptyArray() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return set.toArray();
    }

    /**
     * Reads one character from a file named "file", relative to the working directory. A missing
     * file throws FileNotFoundException. An IOException during the read is printed and 0 is
     * returned, and a result of -1 means the file is empty.
     */
    public static int readFirstChar() throws FileNotFoundException {
        FileInputStream fi = new FileInputStream("file");
        int read = 0;
        try {
            read = new InputStreamReader(fi).read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    /**
     * Generates a new RSA key pair on every call and encrypts a single zero byte with its private
     * key, returning the ciphertext. Most crypto failures are rethrown as a plain Exception with
     * the message "error". NoSuchPaddingException is only printed, after which the method falls
     * through and returns null.
     */
    public static byte[] encryptWithRsa() throws Exception {
        try {
            PrivateKey keyParam = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
            byte[] encryptedData = null;
            byte[] orig = new byte[1];

            if (keyParam == null) {
                return null;
            }

            Cipher c = Cipher.getInstance("RSA");

            c.init(Cipher.ENCRYPT_MODE, keyParam);
            encryptedData = c.doFinal(orig);

            return encryptedData;
        } catch (NoSuchAlgorithmException nae) {
            throw new Exception("error");
        } catch (NoSuchPaddingException nsp) {
            nsp.printStackTrace();
        } catch (InvalidKeyException ike) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException ibse) {
            throw new Exception("error");
        } catch (BadPaddingException ibse) {
            throw new Exception("error");
        }

        return null;
    }

    /**
     * 128 bits gives a 16-byte key, which Base64 encodes to 24 characters ending in "==". Flag 0
     * is Base64.DEFAULT, which also appends a line break to the output.
     */
    public static String generateRc4Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        int bits = 128;
        keyGenerator.init(bits);
        SecretKey key = keyGenerator.generateKey();
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    /**
     * Uses the provider's default AES key size and returns null instead of throwing when AES is
     * unavailable.
     */
    public static javax.crypto.SecretKey generateAesKey() {
        try {
            return javax.crypto.KeyGenerator.getInstance("AES").generateKey();
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * 16 bytes from a new SecureRandom on each call, so two calls give independent salts.
     */
    public static byte[] generateSalt() {
        byte[] salt = new byte[16];
        new java.security.SecureRandom().nextBytes(salt);
        return salt;
    }

    /**
     * Returns an uninitialised cipher. Callers must init it with a key and, for CBC, an IV before
     * use, and must handle a null return.
     */
    public static javax.crypto.Cipher newCipher() {
        try {
            return javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * SHA-256 yields 32-byte digests; null is returned if the algorithm is missing.
     */
    public static java.security.MessageDigest newMessageDigest() {
        try {
            return java.security.MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static java.security.SecureRandom newSecureRandom() {
        return new java.security.SecureRandom();
    }

    /**
     * Unlike getCodeSigners3, this returns an empty array rather than null.
     */
    public static java.security.CodeSigner[] getCodeSigners() {
        return new java.security.CodeSigner[0];
    }
}
