package com.weltalia.online.model.ads;

import android.net.Uri;
import android.util.Base64;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class CodecUrlReads {

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), keyed by name in
     * read order.
     */
    public static Map<String, String> base64AndUrlEncodedByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("codec.value", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.put("codec.detail", Uri.encode("a b&c"));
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
     * Returns hex ff as a number (255).
     */
    public static long hexFfValue() {
        return Integer.parseInt("ff", 16);
    }

    /**
     * A new map holding the Base64 of "probe" ("cHJvYmU="), ready for more entries.
     */
    public static Map<String, Object> mapWithBase64() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("codec", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return values;
    }

    /**
     * The Base64 of "probe" ("cHJvYmU="), or "a b&c" URL-encoded ("a%20b%26c") when that is
     * unknown.
     */
    public static String base64OrUrlEncoded() {
        String value = Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return value != null ? value : Uri.encode("a b&c");
    }

    /**
     * The sign (-1, 0 or 1) of hex ff as a number (255).
     */
    public static int hexFfSign() {
        return Long.signum(Integer.parseInt("ff", 16));
    }

    /**
     * Returns "a b&c" URL-encoded ("a%20b%26c").
     */
    public static String urlEncoded() {
        return Uri.encode("a b&c");
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), joined by a slash.
     */
    public static String base64SlashUrlEncoded() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "/" + Uri.encode("a b&c");
    }

    /**
     * The sum of the decoded length of "cHJvYmU=" (5) and hex ff as a number (255).
     */
    public static long decodedLengthPlusHexFf() {
        long first = Base64.decode("cHJvYmU=", Base64.DEFAULT).length;
        long second = Integer.parseInt("ff", 16);
        return first + second;
    }

    /**
     * Writes the Base64 of "probe" ("cHJvYmU=") into a string writer and returns how many chars it
     * holds.
     */
    public static int base64WrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        return writer.getBuffer().length();
    }

    /**
     * Returns the Base64 of "probe" ("cHJvYmU="), or an empty string when unknown.
     */
    public static String base64OrEmpty() {
        String value = Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return value == null ? "" : value;
    }
}
