/*
 * Accessors that each build a fresh collection, string, packet or security object and return one
 * value from it. They cover views of empty maps, an empty key enumeration, a decoded byte string,
 * locale checks, tokenized text as a set, and a key-pair provider name. Nothing is stored between
 * calls.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Miscellaneous collection, locale and provider accessors.
 */
public class MiscCollections {

    /**
     * The returned view is backed by the new map and includes its bound key.
     */
    public static ConcurrentNavigableMap headSkipMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        return map.headMap(new Object(), true);
    }

    /**
     * The table is empty, so hasMoreElements on the returned enumeration is false from the start.
     */
    public static Enumeration<Object> emptyHashtableKeys() {
        Hashtable table = new Hashtable();
        return table.keys();
    }

    public static boolean isTreeSetEmpty() {
        TreeSet set = new TreeSet();
        return set.isEmpty();
    }

    /**
     * The new array holds 128 zero bytes, and each decodes to the NUL character, so the string has
     * length 128 rather than 0.
     */
    public static String bytesToUtf8String() {
        byte bytes[] = new byte[128];
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        // Reflectively created Activities are not attached to a context, so the system resources
        // are read instead.
        Activity activity = Activity.class.newInstance();
        Context ctx = (Context) activity;
        Resources res = Resources.getSystem();
        return res.getConfiguration().locale.getLanguage().equals("fr");
    }

    /**
     * The object was never added, so remove finds nothing and returns false.
     */
    public static boolean removeMissingObject() {
        HashSet values = new HashSet();
        Object object = new Object();
        return values.remove(object);
    }

    public static void setPacketAddressToLocalHost() throws UnknownHostException {
        byte message[] = new byte[0];
        DatagramPacket datagramPacket = new DatagramPacket(message, -1);
        InetAddress addr = InetAddress.getLocalHost();
        datagramPacket.setAddress(addr);
    }

    /**
     * StringTokenizer splits on whitespace by default. "100" has none, so the set holds the single
     * token "100".
     */
    public static Set<Object> tokenizeToSet() {
        StringTokenizer tokenizer = new StringTokenizer("100");
        HashSet result = new HashSet();
        while (tokenizer.hasMoreElements()) {
            result.add(tokenizer.nextElement());
        }
        return result;
    }

    /**
     * getInstance throws NoSuchAlgorithmException rather than returning null when no provider
     * offers the name. Otherwise the name of the provider it picked is returned.
     */
    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        String data = "data";
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(data);
        if (keyGen == null) {
            return null;
        }
        java.security.Provider provider = keyGen.getProvider();
        String providerName = provider.getName();
        return providerName;
    }

    /**
     * Hashtable.get returns null for an absent key, and the table is empty, so this returns null
     * every time.
     */
    public static Object getEmptyTableValue() {
        Hashtable values = new Hashtable();
        Object key = new Object();
        Object value = values.get(key);
        return value;
    }
}
