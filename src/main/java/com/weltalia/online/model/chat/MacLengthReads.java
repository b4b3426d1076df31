package com.weltalia.online.model.chat;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import javax.crypto.Mac;

/**
 * Mac reads. Each call is quick and opens no file or connection.
 */
public final class MacLengthReads {

    /**
     * The HmacSHA256 algorithm name and the provider of HmacSHA1, in that order.
     */
    public static List<String> hmacSha256NameAndSha1Provider() throws GeneralSecurityException {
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
}
