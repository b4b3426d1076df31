/*
 * Static helpers that mostly create cryptographic keys or look up providers, plus a few that
 * inspect empty collections, a cursor, the system locale and an HTTP response code. The key
 * helpers ask KeyGenerator for a named algorithm, fix the key size and then generate. One of them
 * returns the raw key bytes as Base64 text. No state is shared between methods.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;

import iterators.ListCursor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;

import javax.crypto.KeyGenerator;

public class CryptoHelper {
    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        keyGen.init(128);
        // Flag 0 is Base64.DEFAULT, which pads with '=' and ends the output with a line break. A
        // 16-byte key encodes to 24 characters, two of them padding, followed by a newline.
        return Base64.encodeToString(keyGen.generateKey().getEncoded(), 0);
    }

    public static boolean emptySetContains() {
        Set set = new LinkedHashSet();
        return set.contains(new Object());
    }

    public static Object previousFromCursor() {
        ListCursor cursor = new ListCursor();
        return cursor.previous();
    }

    public static Key generateHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        // HmacSHA256 key sizes are given in bits, so 256 yields a 32-byte key.
        keyGen.init(256);
        return keyGen.generateKey();
    }

    public static Queue newLinkedQueue() {
        return new LinkedList();
    }

    public static Provider randomProvider() throws NoSuchAlgorithmException {
        // Parameter generators are looked up by algorithm name, and NoSuchAlgorithmException is
        // thrown when no provider supports that name. Otherwise the provider that supplied the
        // generator is returned.
        AlgorithmParameterGenerator gen = AlgorithmParameterGenerator.getInstance("data");
        return gen.getProvider();
    }

    public static Key generateRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        // RC2 at 128 bits yields a 16-byte key.
        keyGen.init(128);
        return keyGen.generateKey();
    }

    public static String currentUserName() {
        // System.getProperty returns null when user.name is not defined.
        return System.getProperty("user.name");
    }

    public static boolean isEnglishLocale()
            throws IllegalAccessException, InstantiationException {
        Context anyContext = Activity.class.newInstance();
        // Resources.getSystem reads the system-wide configuration, so the answer follows the
        // device language rather than any app-level override.
        Configuration config = Resources.getSystem().getConfiguration();
        // Only the language part is compared, so both en_US and en_GB count as English.
        return config.locale.getLanguage().equals("en");
    }

    public static int fetchResponseCode() throws IOException {
        URL location = new URL("addr");
        // openConnection does not contact the server. getResponseCode below opens the connection
        // and sends the request, and it throws IOException on a network failure.
        HttpURLConnection con = (HttpURLConnection) location.openConnection();
        if (con != null) {
            return con.getResponseCode();
        }
        // -1 stands for having no connection object to query.
        return -1;
    }

    public static Object peekPriorityQueue() {
        PriorityQueue queue = new PriorityQueue();
        // An empty PriorityQueue yields null from peek.
        return queue.peek();
    }

    public static int constantZero() {
        return 0;
    }

    public static int unusedZero() {
        int result = 0;
        return result;
    }
}
