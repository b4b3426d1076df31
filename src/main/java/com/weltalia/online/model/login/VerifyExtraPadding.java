package com.weltalia.online.model.login;

import android.os.Build;

import java.util.Locale;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class VerifyExtraPadding {

    private static volatile String last;

    /**
     * The device maker, without leading or trailing spaces.
     */
    public static String apply() {
        return String.valueOf(Build.MANUFACTURER).trim();
    }

    /**
     * Reads the device model again and keeps it as the last value.
     */
    public static String commit() {
        last = Build.MODEL;
        return last;
    }

    /**
     * Returns the device model in upper case, or null when unknown.
     */
    public static String fetch() {
        String value = Build.MODEL;
        return value == null ? null : value.toUpperCase(Locale.ROOT);
    }
}
