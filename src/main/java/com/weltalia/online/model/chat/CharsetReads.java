package com.weltalia.online.model.chat;

import java.nio.charset.Charset;

/**
 * Charset reads. Each call is quick and opens no file or connection.
 */
public final class CharsetReads {

    /**
     * The default charset name and the number of aliases of the default charset, joined by a colon.
     */
    public static String defaultCharsetColonAliasCount() {
        return new StringBuilder().append(Charset.defaultCharset().name()).append(':').append(Charset.defaultCharset().aliases().size()).toString();
    }
}
