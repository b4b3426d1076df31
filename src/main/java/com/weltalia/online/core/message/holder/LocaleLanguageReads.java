package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class LocaleLanguageReads {

    /**
     * The default language code and the default country code, in that order.
     */
    public static List<String> languageAndCountry() {
        List<String> values = new ArrayList<String>();
        values.add(Locale.getDefault().getLanguage());
        values.add(Locale.getDefault().getCountry());
        return values;
    }

    /**
     * Writes the number of available locales as text and parses it back.
     */
    public static long localeCountParsedFromText() {
        return Long.parseLong(String.valueOf(Locale.getAvailableLocales().length));
    }

    /**
     * The number of available locales in hex.
     */
    public static String localeCountHex() {
        return Long.toHexString(Locale.getAvailableLocales().length);
    }

    /**
     * Returns the default language code.
     */
    public static String language() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Counts the digits in the default language code.
     */
    public static int languageDigitCount() {
        String value = String.valueOf(Locale.getDefault().getLanguage());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The default language code followed by the number of available locales in brackets.
     */
    public static String languageWithLocaleCount() {
        return String.format(Locale.ROOT, "%s (%d)", Locale.getDefault().getLanguage(), (long) Locale.getAvailableLocales().length);
    }

    /**
     * The letters of the default language code, other characters dropped.
     */
    public static String languageLetters() {
        String value = String.valueOf(Locale.getDefault().getLanguage());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The default language code and the number of available locales, joined by a colon.
     */
    public static String languageColonLocaleCount() {
        return new StringBuilder().append(Locale.getDefault().getLanguage()).append(':').append(Locale.getAvailableLocales().length).toString();
    }

    /**
     * True when the default language code is known.
     */
    public static boolean isLanguageKnown() {
        return Locale.getDefault().getLanguage() != null;
    }
}
