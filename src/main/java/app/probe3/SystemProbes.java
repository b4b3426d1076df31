package app.probe3;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.zip.CRC32;

import javax.crypto.Cipher;

public class SystemProbes {

    /**
     * -1: a new counter starts at 0.
     */
    public static int atomicDecrement() {
        return new AtomicInteger().decrementAndGet();
    }

    /**
     * A 1x1 transparent bitmap as PNG, Base64 encoded without line breaks.
     */
    public static String bitmapToPngString() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Set<String> enumerationToSet() {
        Vector<String> vector = new Vector<String>();
        vector.add("a");
        vector.add("b");
        return new HashSet<String>(Collections.list(vector.elements()));
    }

    /**
     * Free heap in bytes.
     */
    public static long freeMemory2() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * CRC-32 set on a jar entry for one byte of data, read back from the entry.
     */
    public static long jarEntryCrc() {
        CRC32 crc = new CRC32();
        crc.update('x');
        JarEntry entry = new JarEntry("probe.txt");
        entry.setCrc(crc.getValue());
        return entry.getCrc();
    }

    /**
     * True: a name without a trailing slash is a file entry.
     */
    public static boolean jarEntryIsFile() {
        return !new JarEntry("probe.txt").isDirectory();
    }

    /**
     * Encoded length of the private key of a new 1024-bit RSA pair.
     */
    public static int privateKeyLength() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair().getPrivate().getEncoded().length;
    }

    public static boolean queueAdd() {
        Queue<String> queue = new LinkedList<String>();
        return queue.add("a");
    }

    /**
     * Encrypts one byte with the public key of a new 1024-bit RSA pair; the result is 128 bytes.
     */
    public static byte[] rsaEncryptProbe() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        return cipher.doFinal(new byte[]{1});
    }
}
