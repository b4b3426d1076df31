package com.weltalia.online.model.init;

import android.content.res.Resources;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayDensityReads {

    /**
     * The screen density as text and the configured locale tag list, in that order.
     */
    public static List<String> screenDensityTextAndLocaleTags() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.add(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
        return values;
    }

    /**
     * Writes the screen width in pixels as text and parses it back.
     */
    public static long screenWidthParsedFromText() {
        return Long.parseLong(String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels));
    }

    /**
     * The screen width in pixels in hex.
     */
    public static String screenWidthHex() {
        return Long.toHexString(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * Returns the screen density as text.
     */
    public static String screenDensityText() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Counts the digits in the screen density as text.
     */
    public static int screenDensityTextDigitCount() {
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
    public static String screenDensityTextWithWidth() {
        return String.format(Locale.ROOT, "%s (%d)", String.valueOf(Resources.getSystem().getDisplayMetrics().density), (long) Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * The letters of the screen density as text, other characters dropped.
     */
    public static String screenDensityTextLetters() {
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
    public static String screenDensityTextColonWidth() {
        return new StringBuilder().append(String.valueOf(Resources.getSystem().getDisplayMetrics().density)).append(':').append(Resources.getSystem().getDisplayMetrics().widthPixels).toString();
    }

    /**
     * True when the screen density as text is known.
     */
    public static boolean isScreenDensityTextKnown() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) != null;
    }

    /**
     * Pushes the screen density as text on a new stack and peeks at it.
     */
    public static String screenDensityTextFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        return stack.peek();
    }

    /**
     * The screen density as text and the configured locale tag list, keyed by name in read order.
     */
    public static Map<String, String> screenDensityTextAndLocaleTagsByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("display.value", String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.put("display.detail", Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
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
}
