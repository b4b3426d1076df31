package com.weltalia.online.model.ads;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayDensityTextReads {

    /**
     * The screen width in pixels in hex.
     */
    public static String screenWidthHex() {
        return Long.toHexString(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * Returns the screen density as text.
     */
    public static String densityText() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Counts the digits in the screen density as text.
     */
    public static int densityDigitCount() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The screen density as text followed by the screen width in pixels in brackets.
     */
    public static String densityWithWidthInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", String.valueOf(Resources.getSystem().getDisplayMetrics().density), (long) Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * The letters of the screen density as text, other characters dropped.
     */
    public static String densityLetters() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The screen density as text and the screen width in pixels, joined by a colon.
     */
    public static String densityColonWidth() {
        return new StringBuilder().append(String.valueOf(Resources.getSystem().getDisplayMetrics().density)).append(':').append(Resources.getSystem().getDisplayMetrics().widthPixels).toString();
    }

    /**
     * True when the screen density as text is known.
     */
    public static boolean hasDensityText() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) != null;
    }
}
