package com.weltalia.online.model.user;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Codec reads. Each call is quick and opens no file or connection.
 */
public final class GetLanguagePadding {

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), joined by a slash.
     */
    public static String eighth() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "/" + Uri.encode("a b&c");
    }

    /**
     * Pushes the Base64 of "probe" ("cHJvYmU=") on a new stack and peeks at it.
     */
    public static String eleventh() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        return stack.peek();
    }

    /**
     * True when the decoded length of "cHJvYmU=" (5) reads as zero or more.
     */
    public static boolean fifth() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length >= 0;
    }

    /**
     * Returns the Base64 of "probe" ("cHJvYmU=").
     */
    public static String first() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Returns hex ff as a number (255).
     */
    public static long fourth() {
        return Integer.parseInt("ff", 16);
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=") and "a b&c" URL-encoded ("a%20b%26c"), in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        values.add(Uri.encode("a b&c"));
        return values;
    }

    /**
     * Returns the decoded length of "cHJvYmU=" (5).
     */
    public static long second() {
        return Base64.decode("cHJvYmU=", Base64.DEFAULT).length;
    }

    /**
     * Counts the digits in the Base64 of "probe" ("cHJvYmU=").
     */
    public static int seventh() {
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
     * True when the Base64 of "probe" ("cHJvYmU=") is known.
     */
    public static boolean sixth() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) != null;
    }

    /**
     * Passes the decoded length of "cHJvYmU=" (5) through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Base64.decode("cHJvYmU=", Base64.DEFAULT).length);
        return queue.poll();
    }

    /**
     * Returns "a b&c" URL-encoded ("a%20b%26c").
     */
    public static String third() {
        return Uri.encode("a b&c");
    }
}
