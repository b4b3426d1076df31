/*
 * Static helpers with no fields or shared state. Most of them build a throwaway JDK or Android
 * object and return one fact about it, such as a fresh HMAC key, the square of the largest int, or
 * the head of a new queue.
 */
package app.util2;

import android.content.Intent;
import android.provider.Settings;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

import iterators.ListCursor;

public class MiscHelper {

    public static void clearPendingValue() {
        new ListCursor().set(null);
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    public static int fetchResponseCode() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            return connection.getResponseCode();
        }
        return -1;
    }

    /**
     * Integer.MAX_VALUE is 2147483647, so the result is 4611686014132420609. That overflows int
     * but still fits in a long.
     */
    public static BigInteger squareMaxInt() {
        BigInteger base = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        return base.pow(2);
    }

    public static void openAppDetails() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Produces a 128-bit (16-byte) HmacMD5 key from the default randomness source, so each call
     * returns a different key.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        generator.init(128);
        return generator.generateKey();
    }

    public static String getKeyProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) return null;
        Provider provider = generator.getProvider();
        return provider.getName();
    }

    /**
     * On a new, empty queue, poll returns null instead of throwing as remove would.
     */
    public static Object pollQueue() {
        Queue queue = new ConcurrentLinkedQueue();
        return queue.poll();
    }

    /**
     * A JarEntry whose time was never set reports -1.
     */
    public static long getJarEntryTime() {
        return new JarEntry("zipFile").getTime();
    }

}
