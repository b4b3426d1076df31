package com.weltalia.online.model;

import java.util.Locale;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class PageSourceReadPadding {

    /**
     * Returns the default language code.
     */
    public static String first() {
        return Locale.getDefault().getLanguage();
    }
}
