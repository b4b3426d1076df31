package com.weltalia.online.model.order;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class ProductTypeWriter {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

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
     * The default language code and the default country code, joined by a slash.
     */
    public static String probe() {
        return Locale.getDefault().getLanguage() + "/" + Locale.getDefault().getCountry();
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
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the default country code and keeps it as the last value.
     */
    public static String update() {
        last = Locale.getDefault().getCountry();
        return last;
    }
}
