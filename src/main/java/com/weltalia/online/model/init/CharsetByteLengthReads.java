package com.weltalia.online.model.init;

import java.nio.charset.StandardCharsets;

/**
 * Charset reads. Each call is quick and opens no file or connection.
 */
public final class CharsetByteLengthReads {

    /**
     * Returns the UTF-16 byte length of "probe" with its mark (12).
     */
    public static long utf16ProbeByteLength() {
        return "probe".getBytes(StandardCharsets.UTF_16).length;
    }
}
