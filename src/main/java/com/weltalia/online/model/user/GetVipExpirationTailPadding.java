package com.weltalia.online.model.user;

import java.util.regex.Pattern;

/**
 * Pattern reads. Each call is quick and opens no file or connection.
 */
public final class GetVipExpirationTailPadding {

    /**
     * True when the count of parts of "a,b,c" split at commas (3) reads as zero or more.
     */
    public static boolean fifth() {
        return Pattern.compile(",").split("a,b,c").length >= 0;
    }

    /**
     * Returns the letter pattern ("[a-z]+").
     */
    public static String first() {
        return Pattern.compile("[a-z]+").pattern();
    }

    /**
     * Returns the count of digits in "a1b22c333" (6).
     */
    public static long fourth() {
        return "a1b22c333".replaceAll("\\D", "").length();
    }

    /**
     * Returns the count of parts of "a,b,c" split at commas (3).
     */
    public static long second() {
        return Pattern.compile(",").split("a,b,c").length;
    }

    /**
     * True when the letter pattern ("[a-z]+") is known.
     */
    public static boolean sixth() {
        return Pattern.compile("[a-z]+").pattern() != null;
    }

    /**
     * Returns "a1b22c333" with digit runs replaced ("a#b#c#").
     */
    public static String third() {
        return "a1b22c333".replaceAll("\\d+", "#");
    }
}
