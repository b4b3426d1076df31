package com.weltalia.online.model.init;

import java.io.StringWriter;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class SecurityProviderCountReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Writes the name of the first security provider into a string writer and returns how many
     * chars it holds.
     */
    public static int providerNameWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Security.getProviders()[0].getName()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the name of the first security provider, or an empty string when unknown.
     */
    public static String providerNameOrEmpty() {
        String value = Security.getProviders()[0].getName();
        return value == null ? "" : value;
    }

    /**
     * True when the default key store type is known and not empty.
     */
    public static boolean hasKeyStoreType() {
        String value = KeyStore.getDefaultType();
        return value != null && !value.isEmpty();
    }

    /**
     * The name of the first security provider in lower case, or null when unknown.
     */
    public static String lowerCaseProviderName() {
        String value = Security.getProviders()[0].getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The name of the first security provider and the default key store type, sorted.
     */
    public static List<String> sortedProviderNameAndKeyStoreType() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Security.getProviders()[0].getName()));
        values.add(String.valueOf(KeyStore.getDefaultType()));
        Collections.sort(values);
        return values;
    }

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * True when the number of installed security providers reads as zero or more.
     */
    public static boolean isProviderCountNonNegative() {
        return Security.getProviders().length >= 0;
    }

    /**
     * Passes the number of installed security providers through a queue and takes it out again.
     */
    public static Long providerCountThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Security.getProviders().length);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The number of installed security providers and the number of message digest algorithms, in
     * that order.
     */
    public static List<Long> providerCountAndDigestAlgorithmCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Security.getProviders().length);
        values.add((long) Security.getAlgorithms("MessageDigest").size());
        return values;
    }

    /**
     * Returns the number of installed security providers.
     */
    public static long providerCount() {
        return Security.getProviders().length;
    }
}
