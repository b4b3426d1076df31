/*
 * Two stream helpers. readFully sizes its buffer from available(), fills it with a single read and
 * throws IOException on a null stream. closeQuietly closes any Closeable, ignoring null and any
 * error from close.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readFully(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IOException("InputStream is null");
        }
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        return bytes;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable igonre) {
            }
        }
    }
}
