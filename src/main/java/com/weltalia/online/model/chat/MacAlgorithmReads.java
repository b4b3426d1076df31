package com.weltalia.online.model.chat;

import java.io.StringWriter;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;

/**
 * Mac reads. Each call is quick and opens no file or connection.
 */
public final class MacAlgorithmReads {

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
    public static long hmacLengthSum() throws GeneralSecurityException {
        long first = Mac.getInstance("HmacSHA256").getMacLength();
        long second = Mac.getInstance("HmacSHA1").getMacLength();
        return first + second;
    }

    /**
     * Writes the HmacSHA256 algorithm name into a string writer and returns how many chars it
     * holds.
     */
    public static int hmacSha256NameWrittenLength() throws GeneralSecurityException {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Mac.getInstance("HmacSHA256").getAlgorithm()));
        return writer.getBuffer().length();
    }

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
}
