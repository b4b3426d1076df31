/*
 * Thin accessors over the Java security and networking APIs: an OS property read, a key agreement
 * setup, a datagram socket's receive buffer size and generated algorithm parameters. Each method
 * works only on objects it creates, and the class keeps no state between calls.
 */
package app.util8;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

/**
 * Security and device accessors.
 */
public class CryptoEnvironment {

    public static String getOsVersion() {
        return System.getProperty("os.version");
    }

    /**
     * An unknown algorithm name surfaces as NoSuchAlgorithmException from getInstance before the
     * key or random source is used. A key the agreement cannot accept surfaces as
     * InvalidKeyException from init.
     */
    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");
        SecureRandom random = new SecureRandom();
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.init(key, random);
    }

    /**
     * Binds a new socket to a system-chosen port on any local address and returns the SO_RCVBUF
     * size the platform reports for it.
     */
    public static int getReceiveBufferSize4() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getReceiveBufferSize();
    }

    /**
     * Returns null instead of throwing when no provider offers the algorithm or generation rejects
     * its defaults, so callers must check for null.
     */
    public static AlgorithmParameters generateAlgorithmParameters() {
        try {
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
            return generator.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
