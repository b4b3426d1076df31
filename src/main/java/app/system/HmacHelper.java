/*
 * Keeps one process-wide counter for sequence numbers, and also offers HMAC-SHA512, opening and
 * closing a jar stream, and a null Closeable. Only the counter is shared between calls.
 */
package app.system;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarInputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HmacHelper {

    /**
     * One static counter is shared by all threads and starts at 0.
     */
    private static final AtomicLong counter = new AtomicLong();

    public static long nextSequence() {
        // incrementAndGet is atomic, so concurrent callers get distinct values, and the first call
        // returns 1.
        return counter.incrementAndGet();
    }

    public static byte[] hmacSha512()
            throws InvalidKeyException, NoSuchAlgorithmException {

        byte[] digest = new byte[1];
        byte[] secretKey = new byte[1];

        SecretKey key = new SecretKeySpec(secretKey, "HmacSHA512");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // HMAC-SHA512 gives a 64-byte tag.
        return mac.doFinal(digest);
    }

    public static void closeJarStream() throws IOException {
        FileInputStream fileInputStream = new FileInputStream("file");
        // JarInputStream reads the start of the archive while it is constructed, so a missing or
        // malformed file raises IOException to the caller before the try.
        JarInputStream jarInputStream = new JarInputStream(fileInputStream);

        try {
            // Closing the jar stream also closes the FileInputStream it wraps.
            jarInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Closeable nullCloseable() {
        Closeable c = null;
        return c;
    }

}
