package com.weltalia.online.core.message.holder;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Mac;

/**
 * Mac reads. Each call is quick and opens no file or connection.
 */
public final class MacReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Returns the HmacSHA256 algorithm name, or an empty string when unknown.
     */
    public static String hmacSha256NameOrEmpty() throws GeneralSecurityException {
        String value = Mac.getInstance("HmacSHA256").getAlgorithm();
        return value == null ? "" : value;
    }

    /**
     * True when the provider of HmacSHA1 is known and not empty.
     */
    public static boolean hasHmacSha1Provider() throws GeneralSecurityException {
        String value = Mac.getInstance("HmacSHA1").getProvider().getName();
        return value != null && !value.isEmpty();
    }

    /**
     * The HmacSHA256 algorithm name in lower case, or null when unknown.
     */
    public static String lowerCaseHmacSha256Name() throws GeneralSecurityException {
        String value = Mac.getInstance("HmacSHA256").getAlgorithm();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The HmacSHA256 algorithm name and the provider of HmacSHA1, sorted.
     */
    public static List<String> sortedHmacSha256NameAndHmacSha1Provider() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Mac.getInstance("HmacSHA256").getAlgorithm()));
        values.add(String.valueOf(Mac.getInstance("HmacSHA1").getProvider().getName()));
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
     * True when the HmacSHA256 length in bytes (32) reads as zero or more.
     */
    public static boolean isHmacSha256LengthNonNegative() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getMacLength() >= 0;
    }

    /**
     * Passes the HmacSHA256 length in bytes (32) through a queue and takes it out again.
     */
    public static Long hmacSha256LengthThroughQueue() throws GeneralSecurityException {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Mac.getInstance("HmacSHA256").getMacLength());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The HmacSHA256 length in bytes (32) and the HmacSHA1 length in bytes (20), in that order.
     */
    public static List<Long> hmacSha256AndHmacSha1Lengths() throws GeneralSecurityException {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Mac.getInstance("HmacSHA256").getMacLength());
        values.add((long) Mac.getInstance("HmacSHA1").getMacLength());
        return values;
    }

    /**
     * Returns the HmacSHA256 length in bytes (32).
     */
    public static long hmacSha256Length() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getMacLength();
    }

    /**
     * The HmacSHA256 algorithm name and the provider of HmacSHA1, in that order.
     */
    public static List<String> hmacSha256NameAndHmacSha1Provider() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(Mac.getInstance("HmacSHA256").getAlgorithm());
        values.add(Mac.getInstance("HmacSHA1").getProvider().getName());
        return values;
    }

    /**
     * Writes the HmacSHA256 length in bytes (32) as text and parses it back.
     */
    public static long hmacSha256LengthParsedFromText() throws GeneralSecurityException {
        return Long.parseLong(String.valueOf(Mac.getInstance("HmacSHA256").getMacLength()));
    }

    /**
     * The HmacSHA256 length in bytes (32) in hex.
     */
    public static String hmacSha256LengthHex() throws GeneralSecurityException {
        return Long.toHexString(Mac.getInstance("HmacSHA256").getMacLength());
    }
}
