/*
 * Independent static helpers that read calendar fields and system properties, generate and
 * Base64-encode an HmacSHA256 key, and open a JAR stream. Others compute and compare an HmacMD5
 * tag, hash with SHA-256, read the device locale, and check a new FileDescriptor. The rest read a
 * file through a charset decoder and peek an empty priority queue. None of them share state.
 */
package app.probe2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import iterators.ListCursor;

public class RuntimeProbe {
    /** 1. GregorianCalendar.get(Calendar.SECOND) */
    public static int getSecondOfMinute() {
        GregorianCalendar gc = new GregorianCalendar();
        // SECOND ranges from 0 to 59 within the current minute.
        return gc.get(Calendar.SECOND);
    }

    /** 2. KeyGenerator (HmacSHA256) key encoded as Base64 */
    public static String generateBase64Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacSHA256");
        // A 256-bit key is 32 bytes; Base64.DEFAULT encodes that as 44 characters followed by a
        // newline.
        kg.init(256);
        SecretKey key = kg.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /** 3. System.getProperty(String) */
    public static String getOsArch() {
        // os.arch is the JVM's reported CPU architecture name.
        return System.getProperty("os.arch");
    }

    /** 4. new FileInputStream(File) from a Java File */
    public static JarInputStream openJarFile() {
        File file = new File("file");
        try {
            // FileNotFoundException is an IOException, so a missing file lands in the catch and
            // the method returns null.
            return new JarInputStream(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 5. new SecretKeySpec(raw, algo) */
    public static boolean verifyHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] rawKey = new byte[1];
        byte[] expected = new byte[1];

        SecretKey key = new SecretKeySpec(rawKey, "HmacMD5");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        byte[] result = mac.doFinal(data);
        // MessageDigest.isEqual compares both arrays in full and returns false whenever their
        // lengths differ.
        if (MessageDigest.isEqual(result, expected)) {
            return true;
        }
        return false;
    }

    /** 6. AtomicBoolean.hashCode() */
    public static int atomicBoolHash() {
        AtomicBoolean ab = new AtomicBoolean();
        // AtomicBoolean does not override hashCode, so this is the identity hash and does not
        // depend on the stored value.
        return ab.hashCode();
    }

    /** 7. SHA-256 MessageDigest with zero-filled payload */
    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The digest is always 32 bytes.
        return md.digest(data);
    }

    /** 8. Reflective Activity instantiation + Locale language check (Italian) */
    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Configuration config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        return lang.equals("it");
    }

    /** 9. ListCursor.set(null) */
    public static void resetBinding() {
        ListCursor lit = new ListCursor();
        lit.set(null);
    }

    /** 10. FileDescriptor.valid() */
    public static boolean isDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        try {
            // The no-argument FileDescriptor constructor makes an invalid descriptor, so valid()
            // returns false.
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 11. FileInputStream -> InputStreamReader 讀檔並轉換成 byte[] */
    public static byte[] readFileBytes() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Bytes are decoded with the platform default charset, and getBytes below re-encodes
            // each chunk with the same default.
            InputStreamReader isr = new InputStreamReader(fis);
            char[] buf = new char[1024];
            int n;
            while ((n = isr.read(buf)) != -1) {
                String s = new String(buf, 0, n);
                bos.write(s.getBytes());
            }
        } catch (IOException e) {
            // On an IOException the bytes gathered so far are still returned.
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /** 12. PriorityQueue.peek() */
    public static Object peekQueue() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        // peek on an empty queue returns null and removes nothing.
        return pq.peek();
    }
}
