package com.weltalia.online.model.init;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loopback address reads. Each call is quick and opens no file or connection.
 */
public final class LoopbackAddressLengthReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The loopback address in lower case, or null when unknown.
     */
    public static String lowerCaseLoopbackAddress() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The loopback address and the loopback host name, sorted.
     */
    public static List<String> sortedLoopbackAddressAndHostName() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(InetAddress.getLoopbackAddress().getHostAddress()));
        values.add(String.valueOf(InetAddress.getLoopbackAddress().getHostName()));
        Collections.sort(values);
        return values;
    }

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
     * True when the byte length of the loopback address reads as zero or more.
     */
    public static boolean isLoopbackByteLengthNonNegative() {
        return InetAddress.getLoopbackAddress().getAddress().length >= 0;
    }

    /**
     * Passes the byte length of the loopback address through a queue and takes it out again.
     */
    public static Long loopbackByteLengthThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) InetAddress.getLoopbackAddress().getAddress().length);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The byte length of the loopback address and the port of a local URI (8080), in that order.
     */
    public static List<Long> loopbackByteLengthAndLocalUriPort() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) InetAddress.getLoopbackAddress().getAddress().length);
        values.add((long) URI.create("http://127.0.0.1:8080/").getPort());
        return values;
    }

    /**
     * Returns the byte length of the loopback address.
     */
    public static long loopbackByteLength() {
        return InetAddress.getLoopbackAddress().getAddress().length;
    }

    /**
     * The loopback address and the loopback host name, in that order.
     */
    public static List<String> loopbackAddressAndHostName() {
        List<String> values = new ArrayList<String>();
        values.add(InetAddress.getLoopbackAddress().getHostAddress());
        values.add(InetAddress.getLoopbackAddress().getHostName());
        return values;
    }

    /**
     * Writes the byte length of the loopback address as text and parses it back.
     */
    public static long loopbackByteLengthParsedFromText() {
        return Long.parseLong(String.valueOf(InetAddress.getLoopbackAddress().getAddress().length));
    }

    /**
     * The byte length of the loopback address in hex.
     */
    public static String loopbackByteLengthHex() {
        return Long.toHexString(InetAddress.getLoopbackAddress().getAddress().length);
    }

    /**
     * Returns the loopback address.
     */
    public static String loopbackAddress() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
