package com.weltalia.online.model;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;

/**
 * Mac reads. Each call is quick and opens no file or connection.
 */
public final class PageSourceWritePadding {

    /**
     * Returns the HmacSHA256 algorithm name.
     */
    public static String first() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getAlgorithm();
    }

    /**
     * Returns the HmacSHA1 length in bytes (20).
     */
    public static long fourth() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA1").getMacLength();
    }

    /**
     * Returns the HmacSHA256 length in bytes (32).
     */
    public static long second() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256").getMacLength();
    }

    /**
     * Returns the provider of HmacSHA1.
     */
    public static String third() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA1").getProvider().getName();
    }
}
