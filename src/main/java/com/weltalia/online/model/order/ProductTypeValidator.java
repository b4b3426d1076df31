package com.weltalia.online.model.order;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Message digest reads. Each call is quick and opens no file or connection.
 */
public final class ProductTypeValidator {

    private static volatile String last;

    /**
     * True when the SHA-256 digest length in bytes (32) reads as zero or more.
     */
    public static boolean check() throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").getDigestLength() >= 0;
    }

    /**
     * Returns the MD5 algorithm name as text ("null" when unknown).
     */
    public static String load() throws GeneralSecurityException {
        return String.valueOf(MessageDigest.getInstance("MD5").getAlgorithm());
    }

    /**
     * A new map holding the provider of SHA-256, ready for more entries.
     */
    public static Map<String, Object> prepare() throws GeneralSecurityException {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("digest", MessageDigest.getInstance("SHA-256").getProvider().getName());
        return values;
    }

    /**
     * Reads the provider of SHA-256 again and keeps it as the last value.
     */
    public static String refresh() throws GeneralSecurityException {
        last = MessageDigest.getInstance("SHA-256").getProvider().getName();
        return last;
    }

    /**
     * Reads the provider of SHA-256, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() throws GeneralSecurityException {
        String previous = last;
        last = MessageDigest.getInstance("SHA-256").getProvider().getName();
        return previous;
    }

    /**
     * Reads the MD5 algorithm name and keeps it as the last value.
     */
    public static String update() throws GeneralSecurityException {
        last = MessageDigest.getInstance("MD5").getAlgorithm();
        return last;
    }
}
