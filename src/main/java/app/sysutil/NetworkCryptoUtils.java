/*
 * Static helpers: a hex formatter over a fixed 128-byte buffer, 128-bit AES key generation
 * returned as a Key or as Base64 text, and calls on datagram, latch, stream and atomic classes
 * that return those classes' starting values.
 */
package app.sysutil;

import android.util.Base64;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class NetworkCryptoUtils {

    public static String buildHexString() {

        // Each of the 128 bytes becomes two characters, so the result is always 256 characters
        // long.
        byte[] bytes = new byte[128];
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Masking with 0xFF turns the signed byte into 0..255, so -1 prints as ff rather than
            // ffffffff.
            String s = Integer.toHexString(b & 0xFF);

            // A single digit gets a leading zero, so 10 prints as 0a.
            if (s.length() == 1) {
                sb.append('0');
            }

            sb.append(s);
        }

        return sb.toString();
    }

    public static Key generateAesKey() throws NoSuchAlgorithmException {
        final String KEY_GEN_ALGO = "AES";
        SecretKey key;
        final int KEY_BIT_SIZE = 128;

        KeyGenerator generator = KeyGenerator.getInstance(KEY_GEN_ALGO);
        generator.init(KEY_BIT_SIZE);
        key = generator.generateKey();
        return key;
    }

    public static SocketAddress emptySocketAddress() throws UnknownHostException {
        byte[] emptyAddress = new byte[0];
        byte[] emptyData = new byte[0];
        DatagramPacket pkt = new DatagramPacket(emptyData, -1);
        InetAddress inetAddress = InetAddress.getByAddress(emptyAddress);
        return pkt.getSocketAddress();
    }

    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        final String KEY_GEN_ALGO = "AES";
        SecretKey key;
        final int KEY_BIT_SIZE = 128;

        KeyGenerator generator = KeyGenerator.getInstance(KEY_GEN_ALGO);
        generator.init(KEY_BIT_SIZE);
        key = generator.generateKey();
        // Base64.DEFAULT turns the 16 key bytes into 24 characters and adds a trailing newline.
        String base64 = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        return base64;
    }

    public static void resetDatagramData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    public static long getLatchCount() {
        // A latch created with a count of zero stays at zero, so this returns 0.
        CountDownLatch latch = new CountDownLatch(0);
        return latch.getCount();
    }

    //enables address reuse and connects the channel's socket
    public static void configureDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
        try (DatagramChannel channel = DatagramChannel.open()) {
            channel.socket().setReuseAddress(true);
            channel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
        } catch (java.io.IOException e) {
            throw new SocketException(e.getMessage());
        }
    }

    public static int flush() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            out.flush();
        } catch (java.io.IOException ignored) {
        }
        return out.size();
    }

    public static boolean init() {
        // A new AtomicBoolean starts false, so compareAndSet(false, true) succeeds and every call
        // returns true.
        return new java.util.concurrent.atomic.AtomicBoolean().compareAndSet(false, true);
    }
}
