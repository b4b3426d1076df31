package com.weltalia.online.model.login;

import android.os.SystemClock;

import java.util.Locale;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class VerifyPadding {

    private static volatile long started;

    /**
     * Milliseconds since the last start, or -1 when there was none.
     */
    public static long complete() {
        return started == 0 ? -1 : SystemClock.uptimeMillis() - started;
    }

    /**
     * Returns the number of available locales.
     */
    public static long measure() {
        return Locale.getAvailableLocales().length;
    }

    /**
     * Keeps the uptime in ms as the start time and returns it.
     */
    public static long start() {
        started = SystemClock.uptimeMillis();
        return started;
    }

    /**
     * True when the default language code is known.
     */
    public static boolean verify() {
        return Locale.getDefault().getLanguage() != null;
    }
}
