/*
 * Separate static helpers: wiping a preferences file, probing empty queues and maps, reading the
 * user name, creating an RSA key pair and turning tokens into a map.
 */
package app.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.DatagramPacket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.StringTokenizer;

public class PreferenceUtils {
    public static void clearCookiePreferences() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if(context == null) return;
        final SharedPreferences cookieConsentPrefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cookieConsentPrefs.edit();
        // clear marks every key for removal; apply commits this to memory at once and writes to
        // disk asynchronously.
        editor.clear();
        editor.apply();
    }

    public static Object peekQueueElement() {
        Queue queue = new PriorityQueue();
        // Unlike poll, element throws NoSuchElementException on an empty queue.
        return queue.element();
    }

    public static int getPacketLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    public static void removeFromLinkedMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.remove(new Object());
    }

    public static String getUserName() {
        // Returns null when the property is not defined.
        return System.getProperty("user.name");
    }

    public static KeyPair generateKeyPairOrNull() throws NoSuchAlgorithmException {
        // No initialize call is made, so the key size comes from the provider default.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        SecureRandom secureRandom = new SecureRandom();
        if(generator == null) return null;
        KeyPair keyPair = generator.generateKeyPair();
        return keyPair;
    }

    public static Map<Object, Object> tokenizeToMap() {
        StringTokenizer tokenizer = new StringTokenizer("100");
        Map<Object, Object> map = new HashMap<Object, Object>();
        while (tokenizer.hasMoreElements()) {
            Object token = tokenizer.nextElement();
            // Only Map.Entry tokens are copied, but StringTokenizer yields Strings, so for "100"
            // the map comes back empty.
            if (token instanceof Map.Entry) {
                Map.Entry pair = (Map.Entry) token;
                map.put(pair.getKey(), pair.getValue());
            }
        }
        return map;
    }
}
