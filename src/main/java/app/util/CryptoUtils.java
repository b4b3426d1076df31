package app.util;

import android.util.Base64;

import app.net.SessionState;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The payload encryption of the API protocol and of encrypted preference values.
 * <p>
 * A request body is sealed with a fresh AES-128 key under AES/GCM; the AES key travels RSA-encrypted
 * (with the public key in SessionState.cachedData) in the "key" header and the GCM nonce in the
 * "nonce" header. An encrypted response carries its own RSA-encrypted AES key in its "key" header,
 * opened with the private key in SessionState.cachedKey; its body is Base64 of nonce + ciphertext.
 */
public class CryptoUtils {

    public static final String RSA = "RSA/ECB/PKCS1Padding";
    public static final String AES = "AES/GCM/NoPadding";
    public static final int NONCE_SIZE = 12;
    public static final int TAG_BITS = 128;

    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Encrypts a request body. The map holds "key" (the RSA-encrypted AES key), "nonce" and "data"
     * (the ciphertext), all Base64.
     */
    public static Map<String, String> encryptPayload(String plain) {
        try {
            byte[] aesKey = new byte[16];
            byte[] nonce = new byte[NONCE_SIZE];
            RANDOM.nextBytes(aesKey);
            RANDOM.nextBytes(nonce);
            Cipher rsa = Cipher.getInstance(RSA);
            rsa.init(Cipher.ENCRYPT_MODE, publicKey(SessionState.cachedData));
            Map<String, String> map = new HashMap<>();
            map.put("key", encode(rsa.doFinal(aesKey)));
            map.put("nonce", encode(nonce));
            map.put("data", encode(aes(Cipher.ENCRYPT_MODE, aesKey, nonce, plain.getBytes(StandardCharsets.UTF_8))));
            return map;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts a response body with the AES key from the response's "key" header, which is opened
     * with the app's private key.
     */
    public static String decryptWithPrivateKey(String body, String key) {
        try {
            Cipher rsa = Cipher.getInstance(RSA);
            rsa.init(Cipher.DECRYPT_MODE, privateKey(SessionState.cachedKey));
            byte[] aesKey = rsa.doFinal(decode(key));
            byte[] sealed = decode(body);
            byte[] nonce = Arrays.copyOfRange(sealed, 0, NONCE_SIZE);
            byte[] data = Arrays.copyOfRange(sealed, NONCE_SIZE, sealed.length);
            return new String(aes(Cipher.DECRYPT_MODE, aesKey, nonce, data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encrypts a stored preference value with a key derived from secret; decryptToString reverses it.
     */
    public static String encryptString(String plain, long secret) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        RANDOM.nextBytes(nonce);
        byte[] data = aes(Cipher.ENCRYPT_MODE, secretKey(secret), nonce, plain.getBytes(StandardCharsets.UTF_8));
        return encode(ByteBuffer.allocate(nonce.length + data.length).put(nonce).put(data).array());
    }

    public static String decryptToString(String sealed, long secret) throws GeneralSecurityException {
        byte[] bytes = decode(sealed);
        byte[] nonce = Arrays.copyOfRange(bytes, 0, NONCE_SIZE);
        byte[] data = Arrays.copyOfRange(bytes, NONCE_SIZE, bytes.length);
        return new String(aes(Cipher.DECRYPT_MODE, secretKey(secret), nonce, data), StandardCharsets.UTF_8);
    }

    public static byte[] aes(int mode, byte[] key, byte[] nonce, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
        return cipher.doFinal(data);
    }

    public static byte[] secretKey(long secret) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(ByteBuffer.allocate(8).putLong(secret).array());
        return Arrays.copyOf(digest, 16);
    }

    /** X.509 public key, Base64 (raw png_g_y). */
    public static PublicKey publicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode(base64.trim())));
    }

    /** PKCS#8 private key, Base64 (raw png_s_y). */
    public static PrivateKey privateKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decode(base64.trim())));
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
