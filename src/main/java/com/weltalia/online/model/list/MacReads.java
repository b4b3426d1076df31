package com.weltalia.online.model.list;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;

/**
 * Mac reads. Each call is quick and opens no file or connection.
 */
public final class MacReads {

    /**
     * The HmacSHA256 algorithm name followed by the HmacSHA256 length in bytes (32) in brackets.
     */
    public static String hmacSha256NameWithLengthInBrackets() throws GeneralSecurityException {
        return String.format(Locale.ROOT, "%s (%d)", Mac.getInstance("HmacSHA256").getAlgorithm(), (long) Mac.getInstance("HmacSHA256").getMacLength());
    }

    /**
     * The letters of the HmacSHA256 algorithm name, other characters dropped.
     */
    public static String hmacSha256NameLetters() throws GeneralSecurityException {
        String value = String.valueOf(Mac.getInstance("HmacSHA256").getAlgorithm());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The HmacSHA256 algorithm name and the HmacSHA256 length in bytes (32), joined by a colon.
     */
    public static String hmacSha256NameColonLength() throws GeneralSecurityException {
        return new StringBuilder().append(Mac.getInstance("HmacSHA256").getAlgorithm()).append(':').append(Mac.getInstance("HmacSHA256").getMacLength()).toString();
    }

    /**
     * True when the HmacSHA256 algorithm name is known.
     */
    public static boolean isHmacSha256NameKnown() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getAlgorithm() != null;
    }

    /**
     * Pushes the HmacSHA256 algorithm name on a new stack and peeks at it.
     */
    public static String hmacSha256NameFromStack() throws GeneralSecurityException {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Mac.getInstance("HmacSHA256").getAlgorithm()));
        return stack.peek();
    }

    /**
     * The HmacSHA256 algorithm name and the provider of HmacSHA1, keyed by name in read order.
     */
    public static Map<String, String> hmacSha256NameAndSha1ProviderByName() throws GeneralSecurityException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("mac.value", Mac.getInstance("HmacSHA256").getAlgorithm());
        values.put("mac.detail", Mac.getInstance("HmacSHA1").getProvider().getName());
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
     * Returns the HmacSHA1 length in bytes (20).
     */
    public static long hmacSha1Length() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA1").getMacLength();
    }

    /**
     * A new map holding the HmacSHA256 algorithm name, ready for more entries.
     */
    public static Map<String, Object> mapWithHmacSha256Name() throws GeneralSecurityException {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("mac", Mac.getInstance("HmacSHA256").getAlgorithm());
        return values;
    }

    /**
     * The HmacSHA256 algorithm name, or the provider of HmacSHA1 when that is unknown.
     */
    public static String hmacSha256NameOrSha1Provider() throws GeneralSecurityException {
        String value = Mac.getInstance("HmacSHA256").getAlgorithm();
        return value != null ? value : Mac.getInstance("HmacSHA1").getProvider().getName();
    }

    /**
     * The sign (-1, 0 or 1) of the HmacSHA1 length in bytes (20).
     */
    public static int hmacSha1LengthSign() throws GeneralSecurityException {
        return Long.signum(Mac.getInstance("HmacSHA1").getMacLength());
    }

    /**
     * Returns the provider of HmacSHA1.
     */
    public static String hmacSha1Provider() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA1").getProvider().getName();
    }

    /**
     * The HmacSHA256 algorithm name and the provider of HmacSHA1, joined by a slash.
     */
    public static String hmacSha256NameSlashSha1Provider() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getAlgorithm() + "/" + Mac.getInstance("HmacSHA1").getProvider().getName();
    }

    /**
     * The sum of the HmacSHA256 length in bytes (32) and the HmacSHA1 length in bytes (20).
     */
    public static long hmacSha256PlusSha1Length() throws GeneralSecurityException {
        long first = Mac.getInstance("HmacSHA256").getMacLength();
        long second = Mac.getInstance("HmacSHA1").getMacLength();
        return first + second;
    }
}
