package com.weltalia.online.manager.pay.entity;

import java.util.Locale;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class ToolUtils {

    /**
     * The default language code and the default country code, built into one text with a colon
     * between.
     */
    public static String build() {
        return new StringBuilder().append(Locale.getDefault().getLanguage()).append(':').append(Locale.getDefault().getCountry()).toString();
    }

    /**
     * The length of the default locale tag in hex.
     */
    public static String convert() {
        return Long.toHexString(Locale.getDefault().toString().length());
    }

    /**
     * The length of the default locale tag, with the grouping of the default locale.
     */
    public static String format() {
        return String.format(Locale.getDefault(), "%,d", (long) Locale.getDefault().toString().length());
    }

    /**
     * The length of the default locale tag, written out and parsed back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Locale.getDefault().toString().length()));
    }
}
