package probes;

import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

/**
 * Security provider reads: each looks up one service and returns what it reports.
 */
public class SecurityProbes {

    public static String certificateType() throws Exception {
        return CertificateFactory.getInstance("X.509").getType();
    }

    /**
     * The transformation a cipher was looked up with, "AES/CBC/PKCS5Padding".
     */
    public static String cipherTransformation() throws Exception {
        return Cipher.getInstance("AES/CBC/PKCS5Padding").getAlgorithm();
    }

    public static String digestAlgorithm() throws Exception {
        return MessageDigest.getInstance("SHA-256").getAlgorithm();
    }

    public static String keyFactoryAlgorithm() throws Exception {
        return KeyFactory.getInstance("RSA").getAlgorithm();
    }

    public static String keyGeneratorAlgorithm() throws Exception {
        return KeyGenerator.getInstance("AES").getAlgorithm();
    }

    public static String keyStoreType() {
        return KeyStore.getDefaultType();
    }

    public static String macAlgorithm() throws Exception {
        return Mac.getInstance("HmacSHA256").getAlgorithm();
    }

    /**
     * 16 bytes from a new SecureRandom.
     */
    public static byte[] secureRandomBytes() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * Name of the most preferred security provider.
     */
    public static String securityProviderName() {
        return Security.getProviders()[0].getName();
    }

    public static String signatureAlgorithm() throws Exception {
        return Signature.getInstance("SHA256withRSA").getAlgorithm();
    }
}
