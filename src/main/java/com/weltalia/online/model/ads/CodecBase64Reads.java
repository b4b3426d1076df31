package com.weltalia.online.model.ads;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class CodecBase64Reads {

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), in that order.
     */
    public static List<String> base64AndUrlEncoded() {
        List<String> values = new ArrayList<String>();
        values.add(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.add(Uri.encode("a b&c"));
        return values;
    }

    /**
     * Writes the decoded length of "cHJvYmU=" (5) as text and parses it back.
     */
    public static long decodedLengthParsedFromText() {
        return Long.parseLong(String.valueOf(Base64.decode("cHJvYmU=", Base64.DEFAULT).length));
    }

    /**
     * The decoded length of "cHJvYmU=" (5) in hex.
     */
    public static String decodedLengthHex() {
        return Long.toHexString(Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
    }

    /**
     * Returns the Base64 of "probe" ("cHJvYmU=").
     */
    public static String base64Text() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Counts the digits in the Base64 of "probe" ("cHJvYmU=").
     */
    public static int base64DigitCount() {
        String value = String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") followed by the decoded length of "cHJvYmU=" (5) in
     * brackets.
     */
    public static String base64WithDecodedLengthInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), (long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
    }

    /**
     * The letters of the Base64 of "probe" ("cHJvYmU="), other characters dropped.
     */
    public static String base64Letters() {
        String value = String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }
}
