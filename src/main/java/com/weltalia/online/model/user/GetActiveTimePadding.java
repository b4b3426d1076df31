package com.weltalia.online.model.user;

import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class GetActiveTimePadding {

    /**
     * The name of the first security provider and the default key store type, joined by a slash.
     */
    public static String eighth() {
        return Security.getProviders()[0].getName() + "/" + KeyStore.getDefaultType();
    }

    /**
     * True when the number of installed security providers reads as zero or more.
     */
    public static boolean fifth() {
        return Security.getProviders().length >= 0;
    }

    /**
     * Returns the name of the first security provider.
     */
    public static String first() {
        return Security.getProviders()[0].getName();
    }

    /**
     * Returns the number of message digest algorithms.
     */
    public static long fourth() {
        return Security.getAlgorithms("MessageDigest").size();
    }

    /**
     * The name of the first security provider and the default key store type, in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(Security.getProviders()[0].getName());
        values.add(KeyStore.getDefaultType());
        return values;
    }

    /**
     * Returns the number of installed security providers.
     */
    public static long second() {
        return Security.getProviders().length;
    }

    /**
     * Counts the digits in the name of the first security provider.
     */
    public static int seventh() {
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
     * True when the name of the first security provider is known.
     */
    public static boolean sixth() {
        return Security.getProviders()[0].getName() != null;
    }

    /**
     * Passes the number of installed security providers through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Security.getProviders().length);
        return queue.poll();
    }

    /**
     * Returns the default key store type.
     */
    public static String third() {
        return KeyStore.getDefaultType();
    }
}
