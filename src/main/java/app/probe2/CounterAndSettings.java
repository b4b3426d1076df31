/*
 * Returns the first value of a new atomic counter, builds a write-settings Intent, and decodes a
 * 100-byte buffer as UTF-8 while returning the raw bytes.
 */
package app.probe2;

import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicInteger;

public class CounterAndSettings {
    public static int nextCounter() {
        AtomicInteger c = new AtomicInteger();
        // A fresh AtomicInteger starts at 0, so every call returns 1; nothing persists between
        // calls.
        return c.incrementAndGet();
    }

    public static void requestWriteSettings() {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        (new StringBuilder()).append("package:");
        throw null;
    }

    public static byte[] newUtf8Bytes() {
        try {
            byte[] raw = new byte[100];
            // The decoded string is discarded; only the raw array, which Java zero-fills, is
            // returned.
            new String(raw, "UTF-8");
            return raw;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
