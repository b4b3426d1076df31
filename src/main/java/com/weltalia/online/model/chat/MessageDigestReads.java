package com.weltalia.online.model.chat;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message digest reads. Each call is quick and opens no file or connection.
 */
public final class MessageDigestReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
     * True when the SHA-256 digest length in bytes (32) reads as zero or more.
     */
    public static boolean isSha256LengthNonNegative() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getDigestLength() >= 0;
    }

    /**
     * Passes the SHA-256 digest length in bytes (32) through a queue and takes it out again.
     */
    public static Long sha256LengthThroughQueue() throws GeneralSecurityException {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) MessageDigest.getInstance("SHA-256").getDigestLength());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The SHA-256 digest length in bytes (32) and the SHA-1 digest length in bytes (20), in that
     * order.
     */
    public static List<Long> sha256AndSha1Lengths() throws GeneralSecurityException {
        List<Long> values = new ArrayList<Long>();
        values.add((long) MessageDigest.getInstance("SHA-256").getDigestLength());
        values.add((long) MessageDigest.getInstance("SHA-1").getDigestLength());
        return values;
    }

    /**
     * Returns the SHA-256 digest length in bytes (32).
     */
    public static long sha256Length() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getDigestLength();
    }

    /**
     * The provider of SHA-256 and the MD5 algorithm name, in that order.
     */
    public static List<String> sha256ProviderAndMd5Name() throws GeneralSecurityException {
        List<String> values = new ArrayList<String>();
        values.add(MessageDigest.getInstance("SHA-256").getProvider().getName());
        values.add(MessageDigest.getInstance("MD5").getAlgorithm());
        return values;
    }

    /**
     * Writes the SHA-256 digest length in bytes (32) as text and parses it back.
     */
    public static long sha256LengthParsedFromText() throws GeneralSecurityException {
        return Long.parseLong(String.valueOf(MessageDigest.getInstance("SHA-256").getDigestLength()));
    }

    /**
     * The SHA-256 digest length in bytes (32) in hex.
     */
    public static String sha256LengthHex() throws GeneralSecurityException {
        return Long.toHexString(MessageDigest.getInstance("SHA-256").getDigestLength());
    }

    /**
     * Returns the provider of SHA-256.
     */
    public static String sha256Provider() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getProvider().getName();
    }

    /**
     * Counts the digits in the provider of SHA-256.
     */
    public static int sha256ProviderDigitCount() throws GeneralSecurityException {
        String value = String.valueOf(MessageDigest.getInstance("SHA-256").getProvider().getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The provider of SHA-256 followed by the SHA-256 digest length in bytes (32) in brackets.
     */
    public static String sha256ProviderWithLengthInBrackets() throws GeneralSecurityException {
        return String.format(Locale.ROOT, "%s (%d)", MessageDigest.getInstance("SHA-256").getProvider().getName(), (long) MessageDigest.getInstance("SHA-256").getDigestLength());
    }

    /**
     * The letters of the provider of SHA-256, other characters dropped.
     */
    public static String sha256ProviderLetters() throws GeneralSecurityException {
        String value = String.valueOf(MessageDigest.getInstance("SHA-256").getProvider().getName());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The provider of SHA-256 and the SHA-256 digest length in bytes (32), joined by a colon.
     */
    public static String sha256ProviderColonLength() throws GeneralSecurityException {
        return new StringBuilder().append(MessageDigest.getInstance("SHA-256").getProvider().getName()).append(':').append(MessageDigest.getInstance("SHA-256").getDigestLength()).toString();
    }

    /**
     * True when the provider of SHA-256 is known.
     */
    public static boolean isSha256ProviderKnown() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getProvider().getName() != null;
    }

    /**
     * Pushes the provider of SHA-256 on a new stack and peeks at it.
     */
    public static String sha256ProviderFromStack() throws GeneralSecurityException {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(MessageDigest.getInstance("SHA-256").getProvider().getName()));
        return stack.peek();
    }

    /**
     * The provider of SHA-256 and the MD5 algorithm name, keyed by name in read order.
     */
    public static Map<String, String> sha256ProviderAndMd5NameByName() throws GeneralSecurityException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("digest.value", MessageDigest.getInstance("SHA-256").getProvider().getName());
        values.put("digest.detail", MessageDigest.getInstance("MD5").getAlgorithm());
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the SHA-1 digest length in bytes (20).
     */
    public static long sha1Length() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-1").getDigestLength();
    }
}
