package com.weltalia.online.core.message.holder;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class CodecEncodeReads {

    /**
     * Pushes the Base64 of "probe" ("cHJvYmU=") on a new stack and peeks at it.
     */
    public static String probeBase64FromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        return stack.peek();
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), keyed by name in
     * read order.
     */
    public static Map<String, String> probeBase64AndUrlEncodedByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("codec.value", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.put("codec.detail", Uri.encode("a b&c"));
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns hex ff as a number (255).
     */
    public static long hexFfValue() {
        return Integer.parseInt("ff", 16);
    }

    /**
     * A new map holding the Base64 of "probe" ("cHJvYmU="), ready for more entries.
     */
    public static Map<String, Object> mapWithProbeBase64() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("codec", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return values;
    }
}
