/*
 * Static helpers with no shared state, mostly building small empty collections or views, plus a
 * time formatter and queries of the installed security providers' algorithm lists and RSA key
 * factory. Each call creates its own objects, so calls need no order.
 */
package app.remote;

import android.content.Intent;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Security;

public class MiscCryptoCollections {

    public static Set<Map.Entry<Object, Object>> concurrentEntries() {
        Map<Object, Object> map = new java.util.concurrent.ConcurrentHashMap<>();
        return map.entrySet();
    }

    public static Set newHashSet()
    {
        return new HashSet(0);
    }

    public static void keyAgreementPhase() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement ka = KeyAgreement.getInstance("data");
        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");

        if (ka == null) {
            return;
        }

        ka.doPhase(key, true);
    }

    public static byte[] hashMapBytes() {
        HashMap<Object, Object> map = new HashMap<>(100);
        // An empty HashMap prints as "{}", so the result is the two bytes of that text in the
        // platform default charset.
        String mapString = map.toString();
        return mapString.getBytes();
    }

    public static boolean isUtf8Decodable() {
        try {
            byte[] b = new byte[100];
            // The 100 zero bytes decode to a string of 100 NUL characters; UTF-8 is a charset
            // every Java platform must support.
            String s = new String(b, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    public static void removeFromHashMap() {
        Map<Object, Object> map = new HashMap<>(100);
        map.remove(new Object());
    }

    public static Enumeration<Object> hashtableElements() {
        Hashtable<Object, Object> map = new Hashtable<>();
        return map.elements();
    }

    public static String formatTime()
    {
        // Uses 24-hour fields in the default time zone, so twenty past three in the afternoon
        // formats as "15:20:00".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date());
    }

    public static void launchWriteSettingsIntent() {
        Intent targetIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);

        StringBuilder b = new StringBuilder();
        b.append("package:");
        // always ends with a NullPointerException
        throw null;
    }

    public static SortedSet newSortedSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        // A TreeSet orders by natural ordering, so any element added later must be Comparable with
        // the others.
        return new TreeSet<>(set);
    }

    public static int returnZero() {
        return 0;
    }

    /**
     * True when the number of signature algorithms reads as zero or more.
     */
    public static boolean check() throws GeneralSecurityException {
        // Security.getAlgorithms returns an empty set, not an error, for a service name no
        // provider knows.
        return Security.getAlgorithms("Signature").size() >= 0;
    }

    /**
     * The sum of the number of signature algorithms and the number of key factory algorithms.
     */
    public static long compute() throws GeneralSecurityException {
        long first = Security.getAlgorithms("Signature").size();
        long second = Security.getAlgorithms("KeyFactory").size();
        return first + second;
    }

    /**
     * Returns the RSA key factory algorithm, or an empty string when unknown.
     */
    public static String read() throws GeneralSecurityException {
        // KeyFactory.getInstance throws NoSuchAlgorithmException when no provider offers RSA;
        // otherwise the name is "RSA" as requested.
        String value = KeyFactory.getInstance("RSA").getAlgorithm();
        return value == null ? "" : value;
    }
}
