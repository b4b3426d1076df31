package com.weltalia.online.model.chat;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class CodecReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * True when the decoded length of "cHJvYmU=" (5) reads as zero or more.
     */
    public static boolean isDecodedLengthNonNegative() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length >= 0;
    }

    /**
     * Passes the decoded length of "cHJvYmU=" (5) through a queue and takes it out again.
     */
    public static Long decodedLengthThroughQueue() {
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
    public static List<Long> decodedLengthAndHexValue() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
        values.add((long) Integer.parseInt("ff", 16));
        return values;
    }

    /**
     * Returns the decoded length of "cHJvYmU=" (5).
     */
    public static long decodedLength() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length;
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), in that order.
     */
    public static List<String> base64AndUrlEncoded() {
        List<String> values = new ArrayList<String>();
        values.add(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.add(Uri.encode("a b&c"));
        return values;
    }

    /**
     * Writes the decoded length of "cHJvYmU=" (5) as text and parses it back.
     */
    public static long decodedLengthParsedFromText() {
        return Long.parseLong(String.valueOf(Base64.decode("cHJvYmU=", Base64.DEFAULT).length));
    }

    /**
     * The decoded length of "cHJvYmU=" (5) in hex.
     */
    public static String decodedLengthHex() {
        return Long.toHexString(Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
    }
}
