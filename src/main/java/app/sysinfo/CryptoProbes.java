/*
 * Static probes return the Android system directory path, a new HMAC-SHA512 key in Base64 and a
 * BigInteger remainder, and they exercise packet addressing, queue offers and file descriptor
 * validity. Every object is created inside the call that uses it, and no state is kept between
 * calls.
 */
package app.sysinfo;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileDescriptor;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CryptoProbes {

    /**
     * Environment.getRootDirectory gives the Android system directory, and the absolute form is
     * returned as text.
     */
    public static String getRootPath() {
        File f = (Environment.getRootDirectory());
        String path = f.getAbsolutePath();
        return path;
    }

    /**
     * 512 bits are 64 bytes, which encode to 88 Base64 characters; with DEFAULT a line break
     * follows the 76th character and a newline ends the string.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator macGenerator = KeyGenerator.getInstance("HmacSHA512");
        macGenerator.init(512);
        SecretKey key = macGenerator.generateKey();
        byte[] keyBytes = key.getEncoded();
        return Base64.encodeToString(keyBytes, Base64.DEFAULT);
    }

    /**
     * Port 0 with the wildcard address only sets the packet's target; nothing is sent.
     */
    public static void setPacketTarget() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        SocketAddress address = new InetSocketAddress(0);
        packet.setSocketAddress(address);
    }

    /**
     * ConcurrentLinkedQueue is unbounded, so offer of a non-null object returns true.
     */
    public static boolean offerToQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();
        Object o = new Object();
        return queue.offer(o);
    }

    /**
     * A descriptor made with the no-argument constructor refers to no open file, so valid()
     * returns false.
     */
    public static boolean isDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        try {
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 2147483647 has a smaller magnitude than -2147483648, so the remainder is 2147483647,
     * carrying the dividend's sign.
     */
    public static BigInteger remainderOfMaxInt() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.remainder(new BigInteger("-2147483648"));
    }
}
