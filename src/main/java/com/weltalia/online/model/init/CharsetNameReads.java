package com.weltalia.online.model.init;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Charset reads. Each call is quick and opens no file or connection.
 */
public final class CharsetNameReads {

    /**
     * The default charset name in lower case, or null when unknown.
     */
    public static String lowerCaseDefaultCharsetName() {
        String value = Charset.defaultCharset().name();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
