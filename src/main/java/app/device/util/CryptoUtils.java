/*
 * Static helpers around JCA crypto objects, jar listing, file reading and empty queues. Each call
 * builds its own objects, so nothing is shared between calls.
 */
package app.device.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

public class CryptoUtils {
    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator g = KeyGenerator.getInstance("HmacSHA256");
        // A 256-bit key gives 32 raw bytes, which Base64 encodes to 44 characters; the DEFAULT
        // flags also append a line terminator.
        g.init(256);
        SecretKey k = g.generateKey();
        return Base64.encodeToString(k.getEncoded(), Base64.DEFAULT);
    }

    public static int generateSharedSecret() throws NoSuchAlgorithmException, ShortBufferException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        byte[] destinationBuffer = new byte[10];
        if (agreement == null) return 0;

        // The secret is written starting at offset 1, which leaves 9 bytes of room. A longer
        // secret raises ShortBufferException; otherwise the method returns the number of bytes
        // written.
        return agreement.generateSecret(destinationBuffer,1);
    }

    public static File[] listJarEntryFiles() throws IOException {
        String jarFilePath = "zipFile";
        JarFile jarFile = new JarFile(jarFilePath);
        // The first pass only counts entries so the array can be sized. The second pass walks a
        // fresh enumeration in the same order to fill it.
        Enumeration enumeration = jarFile.entries();
        int count = 0;
        while (enumeration.hasMoreElements()) {
            JarEntry entry = (JarEntry) enumeration.nextElement();
            count++;
        }
        File[] filesList = new File[count];
        int i = 0;
        enumeration = jarFile.entries();
        while (enumeration.hasMoreElements()) {
            JarEntry entry = (JarEntry) enumeration.nextElement();
            // Each File only wraps the entry name as a relative path; nothing is extracted to
            // disk.
            filesList[i] = new File(entry.getName());
            i++;
        }
        return filesList;
    }

    public static String getKeyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (generator == null) return null;
        return generator.getAlgorithm();
    }

    public static Object pollQueue() {
        Queue queue = new PriorityQueue();
        // An empty PriorityQueue returns null from poll instead of throwing.
        return queue.poll();
    }

    public static Class<?> getAtomicBooleanClass() {
        return new AtomicBoolean().getClass();
    }

    public static String readFileUtf8() {
        String text = "";
        try {
            File file = new File("file");
            FileInputStream fileInputStream = new FileInputStream(file);
            // Reads as many bytes as available() reports in one read and decodes them as UTF-8; if
            // any IOException occurs, the initial empty text is returned.
            byte[] data = new byte[fileInputStream.available()];
            fileInputStream.read(data);
            text = new String(data, "UTF-8");
        } catch (IOException e) {
        }
        return text;
    }

    public static boolean isPriorityQueueEmpty() {
        return new PriorityQueue().isEmpty();
    }
}
