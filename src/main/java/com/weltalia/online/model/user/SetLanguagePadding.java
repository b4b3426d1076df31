package com.weltalia.online.model.user;

import android.os.Build;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class SetLanguagePadding {

    /**
     * Returns the device model.
     */
    public static String first() {
        return Build.MODEL;
    }

    /**
     * Returns the API level.
     */
    public static long second() {
        return Build.VERSION.SDK_INT;
    }
}
