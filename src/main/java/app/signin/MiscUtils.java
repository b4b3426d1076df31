/*
 * Static helpers that each exercise one crypto, device, collection, networking or concurrency API
 * on freshly built inputs and return its result. No fields are held, so calls are independent of
 * one another and of their order.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("ALL")
public class MiscUtils {

    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        // The message and the key are each a single zero byte. HmacSHA384 gives a 48-byte tag
        // whatever the input length.
        byte[] failCaseA = new byte[1];
        byte[] clearText = failCaseA;
        SecretKeySpec secretKeySpec = new SecretKeySpec(new byte[1], "HmacSHA384");
        Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(clearText);
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        // 512 bits gives a 64-byte key, which Base64 encodes as 88 characters. With DEFAULT flags
        // the output breaks after 76 characters and ends with a newline.
        int keyGenerationLength = 512;

        KeyGenerator secretKeyGenerator = KeyGenerator.getInstance("HmacSHA512");

        secretKeyGenerator.init(keyGenerationLength);
        SecretKey secretKey = secretKeyGenerator.generateKey();

        byte[] rawKey = secretKey.getEncoded();

        // Base64-encode the raw key
        return Base64.encodeToString(rawKey, Base64.DEFAULT);
    }

    public static String getCpuAbi() {
        // Build.CPU_ABI is the device's primary ABI string, such as "arm64-v8a".
        return Build.CPU_ABI;
    }

    public static BigInteger multiplyLimits() {
        // The product is -4611686016279904256, which would overflow an int but is held exactly by
        // BigInteger.
        final BigInteger min = new BigInteger("2147483647");
        final BigInteger max = new BigInteger("-2147483648");
        return min.multiply(max);
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Resources res = Resources.getSystem();

        // Reads the language code of the system configuration and matches only "ja".
        String lang = res.getConfiguration().locale.getLanguage();

        return lang.equals("ja");
    }

    public static boolean addAllToSet() {
        HashSet hs1 = new HashSet<>();
        // Adding an empty HashSet changes nothing, so addAll returns false.
        CopyOnWriteArraySet cowas1 = new CopyOnWriteArraySet();
        //noinspection unchecked,unchecked
        return cowas1.addAll(hs1);
    }

    public static boolean isSetEmpty() {
        // 10 is only the initial capacity; the set holds no elements, so isEmpty is true.
        HashSet hs = new HashSet<>(10);

        return hs.isEmpty();
    }

    public static byte[] emptyPacketData() {
        byte[] buffer = new byte[0];
        DatagramPacket dp = new DatagramPacket(buffer, buffer.length);
        // getData returns the packet's buffer, here the zero-length array passed in.
        return dp.getData();
    }

    public static Queue newQueue() {
        // LinkedList implements Queue, so the new empty list serves as a FIFO queue.
        return new LinkedList<String>();
    }


    public static void clearQueue() {
        ConcurrentLinkedQueue<String> clq = new ConcurrentLinkedQueue<String>();
        clq.clear();
    }

    public static void openWriteSettings() {
        String s = "package:";
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        Context context = null;
        // Always throws a NullPointerException here
        s = s + context.getPackageName();
    }

    public static <T> Collection<T> copyToCollection() {
        Iterable<T> iterable = new ArrayList<T>();

        Collection<T> ts1 = new ArrayList<T>();
        // The source iterable is empty, so the loop never runs and an empty ArrayList is returned.
        for (T t : iterable) {
            ts1.add(t);
        }

        return ts1;
    }

    public static Object[] cloneEmptyArray() {
        Object[] objArray = new Object[0];
        // Cloning a zero-length array yields another zero-length array.
        return objArray.clone();
    }

    public static Object[] toArrayCopy() {
        CopyOnWriteArrayList objects = new CopyOnWriteArrayList();
        // toArray returns a snapshot array of the current contents, here of length 0.
        Object[] objArray = objects.toArray();
        return objArray;
    }

    public static boolean removeFromSet() {
        CopyOnWriteArraySet cowas = new CopyOnWriteArraySet();
        // The set is empty, so remove finds nothing and returns false.
        return cowas.remove(new Object());
    }

    public static long nextSequence() {
        final AtomicLong atomicLong = new AtomicLong();
        // The counter starts at 0 in each call, so incrementAndGet returns 1 every time; no count
        // carries over between calls.
        return atomicLong.incrementAndGet();
    }
}
