/*
 * Decodes a zero-filled 128-byte buffer as UTF-8 and returns the resulting String; the single
 * static method keeps no state.
 */
package app.device;

import java.nio.charset.StandardCharsets;

/**
 * Device/ByteArrays - byte array helpers.
 */
public class ByteStringFactory {

    public static String newBlankUtf8String() {
        byte[] bytes = new byte[128];
        // Each zero byte is valid UTF-8 and decodes to the NUL character, so the result has length
        // 128 and is not empty.
        String value = new String(bytes, StandardCharsets.UTF_8);
        return value;
    }
}
