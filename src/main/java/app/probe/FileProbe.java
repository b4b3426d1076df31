/*
 * Helpers that read the file named "file" from the working directory in three ways. Others hash
 * one byte with MD5 and return values from fresh collections, a jar entry and the default locale.
 * Each method works on its own.
 */
package app.probe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

public class FileProbe {

    public static byte[] readFileBytes() {
        File file = new File("file");
        // null is returned both when the file is absent and when reading fails.
        if (!file.exists()) {
            return null;
        }
        InputStream inputStream = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int len = 0;
        byte[] buf = new byte[1024];

        try {
            inputStream = new FileInputStream(file);
            // Reads in 1024-byte chunks and copies only len bytes of each. For example, a
            // 2500-byte file takes reads of 1024, 1024 and 452 bytes before read returns -1.
            while ((len = inputStream.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return os.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        byte[] info = new byte[1];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // MD5 yields 16 bytes for the single zero-byte input.
        byte[] digest = md5.digest(info);
        return digest;
    }

    public static int queueSize() {
        ConcurrentLinkedQueue<Object> deque = new ConcurrentLinkedQueue<>();
        return deque.size();
    }

    public static long zipEntrySize() {
        JarEntry zipEntry = new JarEntry("zipFile");
        // A new entry has no recorded size, so getCompressedSize returns -1.
        return zipEntry.getCompressedSize();
    }

    public static Object removeFromMap() {
        Map<Object, Object> map = new ConcurrentHashMap<>();
        // remove returns the previous value, which is null here because nothing was added.
        return map.remove(new Object());
    }

    public static boolean canReadFile() {
        try {
            InputStream inputStream = new FileInputStream("file");
            // available() is the count readable without blocking, usually the remaining length for
            // a local file. A single read may still fill less than that.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String text = new String(buffer, "UTF-8");
            // Returns true whenever opening and reading raise no IOException, whatever the
            // content.
            return true;
        } catch (IOException e) {
        }
        return false;
    }

    public static byte[] readFileText() {
        try {
            InputStream inputStream = new FileInputStream("file");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String text = new String(buffer, "UTF-8");
            // The raw bytes are returned rather than the decoded text. null means opening or
            // reading failed.
            return buffer;
        } catch (IOException e) {
        }
        return null;

    }

    public static String getDefaultCountry() {
        // Gives the default locale's country name in the default display language. It is empty
        // when the locale has no country.
        return Locale.getDefault().getDisplayCountry();
    }

    public static int zero() {
        return 0;
    }
}
