package sysinfo;

import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class CredentialProbes {

    /**
     * Whether the number of installed security providers is at most the number of message digest
     * algorithms.
     */
    public static boolean assess() {
        return Security.getProviders().length <= Security.getAlgorithms("MessageDigest").size();
    }

    /**
     * The name of the first security provider and the default key store type, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Security.getProviders()[0].getName());
        values.add(KeyStore.getDefaultType());
        return values;
    }

    /**
     * The name of the first security provider in lower case, or null when unknown.
     */
    public static String examine() {
        String value = Security.getProviders()[0].getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The number of installed security providers and the number of message digest algorithms, in
     * that order.
     */
    public static List<Long> gather() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Security.getProviders().length);
        values.add((long) Security.getAlgorithms("MessageDigest").size());
        return values;
    }

    /**
     * Returns the name of the first security provider.
     */
    public static String inspect() {
        return Security.getProviders()[0].getName();
    }

    /**
     * Returns the number of installed security providers.
     */
    public static long measure() {
        return Security.getProviders().length;
    }

    /**
     * Passes the number of installed security providers through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Security.getProviders().length);
        return queue.poll();
    }

    /**
     * A new map holding the name of the first security provider, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("credential", Security.getProviders()[0].getName());
        return values;
    }

    /**
     * Returns the default key store type.
     */
    public static String query() {
        return KeyStore.getDefaultType();
    }

    /**
     * Returns the number of message digest algorithms.
     */
    public static long sample() {
        return Security.getAlgorithms("MessageDigest").size();
    }

    /**
     * Counts the digits in the name of the first security provider.
     */
    public static int scan() {
        String value = String.valueOf(Security.getProviders()[0].getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The name of the first security provider and the default key store type, keyed by name in
     * read order.
     */
    public static Map<String, String> survey() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("credential.value", Security.getProviders()[0].getName());
        values.put("credential.detail", KeyStore.getDefaultType());
        return values;
    }

    /**
     * True when the name of the first security provider is known.
     */
    public static boolean verify() {
        return Security.getProviders()[0].getName() != null;
    }
}
