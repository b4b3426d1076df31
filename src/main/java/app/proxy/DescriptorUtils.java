package app.proxy;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Set;

/**
 * File descriptor, charset and small container reads. Each call is quick.
 */
public class DescriptorUtils {

    public static Hashtable<String, String> createEmptyTable() {
        return new Hashtable<>();
    }

    public static Set<String> getAvailableCharsets() {
        return Charset.availableCharsets().keySet();
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so 1 is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getHashtableSize() {
        Hashtable<String, String> table = new Hashtable<>();
        table.put("fd", "in");
        return table.size();
    }

    public static String getNextFromIterator() {
        return Arrays.asList("in", "out", "err").iterator().next();
    }

    /**
     * No closeable is open here, so null is returned.
     */
    public static Closeable getNullCloseable() {
        return null;
    }

    public static byte[] getPrivateKeyEncoded() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPrivate().getEncoded();
    }

    public static boolean isFileDescriptorValid() {
        return FileDescriptor.in.valid();
    }

    public static boolean isUtf8Supported() {
        return Charset.isSupported("UTF-8");
    }

    public static int readFileAvailableBytes() throws IOException {
        FileInputStream in = new FileInputStream("/proc/version");
        try {
            return in.available();
        } finally {
            in.close();
        }
    }

    /**
     * Long.MAX_VALUE + Long.MIN_VALUE without overflow: -1.
     */
    public static BigInteger sumBigIntegerBounds() {
        return BigInteger.valueOf(Long.MAX_VALUE).add(BigInteger.valueOf(Long.MIN_VALUE));
    }

    public static void sync() {
        System.out.flush();
    }
}
