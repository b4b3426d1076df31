package com.weltalia.online.core.message.holder;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class CodecDecodeReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the decoded length of "cHJvYmU=" (5) reads as zero or more.
     */
    public static boolean isDecodedProbeLengthNonNegative() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length >= 0;
    }

    /**
     * Passes the decoded length of "cHJvYmU=" (5) through a queue and takes it out again.
     */
    public static Long decodedProbeLengthThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The decoded length of "cHJvYmU=" (5) and hex ff as a number (255), in that order.
     */
    public static List<Long> decodedProbeLengthAndHexValue() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
        values.add((long) Integer.parseInt("ff", 16));
        return values;
    }

    /**
     * Returns the decoded length of "cHJvYmU=" (5).
     */
    public static long decodedProbeLength() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length;
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), in that order.
     */
    public static List<String> probeBase64AndUrlEncodedText() {
        List<String> values = new ArrayList<String>();
        values.add(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.add(Uri.encode("a b&c"));
        return values;
    }

    /**
     * Writes the decoded length of "cHJvYmU=" (5) as text and parses it back.
     */
    public static long decodedProbeLengthParsedFromText() {
        return Long.parseLong(String.valueOf(Base64.decode("cHJvYmU=", Base64.DEFAULT).length));
    }

    /**
     * The decoded length of "cHJvYmU=" (5) in hex.
     */
    public static String decodedProbeLengthHex() {
        return Long.toHexString(Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
    }

    /**
     * Returns the Base64 of "probe" ("cHJvYmU=").
     */
    public static String probeBase64() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Counts the digits in the Base64 of "probe" ("cHJvYmU=").
     */
    public static int probeBase64DigitCount() {
        String value = String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") followed by the decoded length of "cHJvYmU=" (5) in
     * brackets.
     */
    public static String probeBase64WithDecodedLength() {
        return String.format(Locale.ROOT, "%s (%d)", Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), (long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
    }

    /**
     * The letters of the Base64 of "probe" ("cHJvYmU="), other characters dropped.
     */
    public static String probeBase64Letters() {
        String value = String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and the decoded length of "cHJvYmU=" (5), joined by a
     * colon.
     */
    public static String probeBase64ColonDecodedLength() {
        return new StringBuilder().append(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).append(':').append(Base64.decode("cHJvYmU=", Base64.DEFAULT).length).toString();
    }

    /**
     * True when the Base64 of "probe" ("cHJvYmU=") is known.
     */
    public static boolean isProbeBase64Known() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) != null;
    }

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
}
