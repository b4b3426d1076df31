/*
 * Runs independent static checks on standard Java and Android calls: waiting briefly for a UDP
 * datagram, hashing a fixed byte with MD5, generating an HMAC-SHA1 key, reading locale values and
 * making views of new empty collections. The class has no fields, so the methods share no state
 * and can be called in any order.
 */
package app.diagnostics;

import android.app.Activity;
import android.content.res.Configuration;

import com.pelriren.chat.base.BaseApplication;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class CryptoChecks {

    public static byte[] receiveDatagramData() throws IOException {
        DatagramSocket clientSocket = new DatagramSocket();
        try {
            byte[] receiveData = new byte[1024];

            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            // Waits 1 ms for a datagram on the socket's ephemeral port.
            clientSocket.setSoTimeout(1);
            // On timeout, receive throws SocketTimeoutException, an IOException that leaves the
            // method after the finally block closes the socket.
            clientSocket.receive(receivePacket);
            // getData returns the whole 1024-byte buffer, not just the received bytes: a 10-byte
            // datagram yields its 10 bytes followed by 1014 zeros, since the packet length is
            // dropped.
            return receivePacket.getData();
        } finally {
            clientSocket.close();
        }
    }

    public static AlgorithmParameterSpec getAlgorithmParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        // NoSuchAlgorithmException is thrown here when no installed provider supports the
        // requested name.
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        return parameters.getParameterSpec(null);
    }

    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        byte[] messageDigestBytes = new byte[1];

        MessageDigest md = MessageDigest.getInstance("MD5");
        // The input is one byte left at its default value, so every call returns the same 16-byte
        // result.
        byte[] digest = md.digest(messageDigestBytes);
        return digest;
    }

    public static String getLocaleCountry() {
        String country = Locale.getDefault().getCountry();
        return country;
    }

    public static boolean hasJarExtension() {
        JarEntry jarEntry = new JarEntry("zipFile");
        String name = jarEntry.getName();
        return name.endsWith(".jar");
    }

    public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");

        // 160 bits is 20 bytes, the output length of SHA-1; each call generates a fresh random
        // key.
        keyGen.init(160);

        Key key = keyGen.generateKey();

        return key;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        FileInputStream file = new FileInputStream("file15");
        boolean isOpen = false;
        try {
            // A just-opened stream reports its channel open, so true means the file opened;
            // exceptions raised here are printed and leave the result false.
            isOpen = file.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpen;
    }

    public static String getLocaleString() {
        Locale currentLocale = Locale.getDefault();
        // toString joins language, country and variant with underscores, e.g. "en_US".
        return currentLocale.toString();
    }

    public static long incrementCounter() {
        java.util.concurrent.atomic.AtomicLong myCounter = new java.util.concurrent.atomic.AtomicLong();
        // The counter is new on each call and starts at 0, so this always returns 1.
        long counter = myCounter.incrementAndGet();
        return counter;
    }

    public static ConcurrentNavigableMap getTailMapDescending() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap();
        Object o = new Object();
        // An inclusive tail of the descending view holds the keys at or below o in the map's
        // natural order.
        ConcurrentNavigableMap tailMap = map.descendingMap().tailMap(o, true);
        return tailMap;
    }

    public static void removeFromLinkedSet() {
        Set linkedSet = new LinkedHashSet();
        boolean wasRemoved = linkedSet.remove(new Object());
    }

    public static boolean isActivityLocalePortuguese() throws IllegalAccessException, InstantiationException {
        Class c = Activity.class;
        Activity activity = (Activity) c.newInstance();
        // The activity is not attached to the system, so it has no base context; the app's
        // context, which carries the app's language, is read instead.
        Configuration configuration =
                BaseApplication.getAppContext().getResources().getConfiguration();
        Locale currentLocal = configuration.locale;
        // Only the language code is compared, so both pt_BR and pt_PT give true.
        return currentLocal.getLanguage().equals("pt");
    }
}
