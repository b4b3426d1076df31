package com.weltalia.online.model.list;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Buffer reads. Each call is quick and opens no file or connection.
 */
public final class BufferReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, joined by a slash.
     */
    public static String byteOrderSlashNativeOrder() {
        return ByteBuffer.allocate(4).order().toString() + "/" + ByteOrder.nativeOrder().toString();
    }

    /**
     * The sum of the room in a new 16-byte buffer (16) and the count of bits set in 0xFF (8).
     */
    public static long bufferRoomPlusBitCount() {
        long first = ByteBuffer.allocate(16).remaining();
        long second = BitSet.valueOf(new long[]{0xFF}).cardinality();
        return first + second;
    }

    /**
     * Writes the byte order of a new buffer ("BIG_ENDIAN") into a string writer and returns how
     * many chars it holds.
     */
    public static int byteOrderWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(ByteBuffer.allocate(4).order().toString()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the byte order of a new buffer ("BIG_ENDIAN"), or an empty string when unknown.
     */
    public static String byteOrderOrEmpty() {
        String value = ByteBuffer.allocate(4).order().toString();
        return value == null ? "" : value;
    }

    /**
     * True when the native byte order is known and not empty.
     */
    public static boolean hasNativeOrder() {
        String value = ByteOrder.nativeOrder().toString();
        return value != null && !value.isEmpty();
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") in lower case, or null when unknown.
     */
    public static String lowerCaseByteOrder() {
        String value = ByteBuffer.allocate(4).order().toString();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, sorted.
     */
    public static List<String> sortedByteOrderAndNativeOrder() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(ByteBuffer.allocate(4).order().toString()));
        values.add(String.valueOf(ByteOrder.nativeOrder().toString()));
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
     * True when the room in a new 16-byte buffer (16) reads as zero or more.
     */
    public static boolean isBufferRoomNonNegative() {
        return ByteBuffer.allocate(16).remaining() >= 0;
    }

    /**
     * Passes the room in a new 16-byte buffer (16) through a queue and takes it out again.
     */
    public static Long bufferRoomThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) ByteBuffer.allocate(16).remaining());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The room in a new 16-byte buffer (16) and the count of bits set in 0xFF (8), in that order.
     */
    public static List<Long> bufferRoomAndBitCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) ByteBuffer.allocate(16).remaining());
        values.add((long) BitSet.valueOf(new long[]{0xFF}).cardinality());
        return values;
    }

    /**
     * Returns the room in a new 16-byte buffer (16).
     */
    public static long bufferRoom() {
        return ByteBuffer.allocate(16).remaining();
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, in that order.
     */
    public static List<String> byteOrderAndNativeOrder() {
        List<String> values = new ArrayList<String>();
        values.add(ByteBuffer.allocate(4).order().toString());
        values.add(ByteOrder.nativeOrder().toString());
        return values;
    }

    /**
     * Writes the room in a new 16-byte buffer (16) as text and parses it back.
     */
    public static long bufferRoomParsedFromText() {
        return Long.parseLong(String.valueOf(ByteBuffer.allocate(16).remaining()));
    }
}
