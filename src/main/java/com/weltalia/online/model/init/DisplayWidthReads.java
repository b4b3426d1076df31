package com.weltalia.online.model.init;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayWidthReads {

    /**
     * The screen width in pixels and the screen density in dpi, in that order.
     */
    public static List<Long> screenWidthAndDensityDpi() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Resources.getSystem().getDisplayMetrics().widthPixels);
        values.add((long) Resources.getSystem().getDisplayMetrics().densityDpi);
        return values;
    }

    /**
     * Returns the screen width in pixels.
     */
    public static long screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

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
}
