package com.weltalia.online.model.ads;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Message digest reads. Each call is quick and opens no file or connection.
 */
public final class MessageDigestReads {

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
    public static boolean hasSha256Provider() throws GeneralSecurityException {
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
    public static long sha1DigestLength() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-1").getDigestLength();
    }

    /**
     * A new map holding the provider of SHA-256, ready for more entries.
     */
    public static Map<String, Object> mapWithSha256Provider() throws GeneralSecurityException {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("digest", MessageDigest.getInstance("SHA-256").getProvider().getName());
        return values;
    }

    /**
     * The provider of SHA-256, or the MD5 algorithm name when that is unknown.
     */
    public static String sha256ProviderOrMd5Name() throws GeneralSecurityException {
        String value = MessageDigest.getInstance("SHA-256").getProvider().getName();
        return value != null ? value : MessageDigest.getInstance("MD5").getAlgorithm();
    }

    /**
     * The sign (-1, 0 or 1) of the SHA-1 digest length in bytes (20).
     */
    public static int sha1DigestLengthSign() throws GeneralSecurityException {
        return Long.signum(MessageDigest.getInstance("SHA-1").getDigestLength());
    }

    /**
     * Returns the MD5 algorithm name.
     */
    public static String md5AlgorithmName() throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").getAlgorithm();
    }
}
