package com.weltalia.online.model.order;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class BizItemNotifier {

    private static volatile String last;

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean check() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * Returns the default country code as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Locale.getDefault().getCountry());
    }

    /**
     * A new map holding the default language code, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("locale", Locale.getDefault().getLanguage());
        return values;
    }

    /**
     * Reads the default language code again and keeps it as the last value.
     */
    public static String refresh() {
        last = Locale.getDefault().getLanguage();
        return last;
    }

    /**
     * Reads the default language code, keeps it as the last value and returns the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = Locale.getDefault().getLanguage();
        return previous;
    }

    /**
     * Reads the default country code and keeps it as the last value.
     */
    public static String update() {
        last = Locale.getDefault().getCountry();
        return last;
    }
}
