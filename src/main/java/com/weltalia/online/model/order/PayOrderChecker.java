package com.weltalia.online.model.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class PayOrderChecker {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the number of available locales reads as zero or more.
     */
    public static boolean check() {
        return Locale.getAvailableLocales().length >= 0;
    }

    /**
     * The default language code and the default country code, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Locale.getDefault().getLanguage());
        values.add(Locale.getDefault().getCountry());
        return values;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String flush() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Returns the default language code.
     */
    public static String inspect() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns the default country code as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Locale.getDefault().getCountry());
    }

    /**
     * Returns the number of available locales.
     */
    public static long measure() {
        return Locale.getAvailableLocales().length;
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
     * Forgets the last value kept and returns it.
     */
    public static String reset() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Counts the digits in the default language code.
     */
    public static int scan() {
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

    /**
     * True when the default language code is known.
     */
    public static boolean verify() {
        return Locale.getDefault().getLanguage() != null;
    }
}
