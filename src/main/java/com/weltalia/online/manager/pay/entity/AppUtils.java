package com.weltalia.online.manager.pay.entity;

import android.os.Build;

/**
 * Build reads. Each call is quick and opens no file or connection.
 */
public final class AppUtils {

    /**
     * Loads android.os.Build and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("android.os.Build").getSimpleName();
    }
}
