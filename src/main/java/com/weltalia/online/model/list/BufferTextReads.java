package com.weltalia.online.model.list;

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
public final class BufferTextReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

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

    /**
     * The room in a new 16-byte buffer (16) in hex.
     */
    public static String bufferRoomHex() {
        return Long.toHexString(ByteBuffer.allocate(16).remaining());
    }

    /**
     * Returns the byte order of a new buffer ("BIG_ENDIAN").
     */
    public static String byteOrder() {
        return ByteBuffer.allocate(4).order().toString();
    }

    /**
     * Counts the digits in the byte order of a new buffer ("BIG_ENDIAN").
     */
    public static int byteOrderDigitCount() {
        String value = String.valueOf(ByteBuffer.allocate(4).order().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") followed by the room in a new 16-byte buffer
     * (16) in brackets.
     */
    public static String byteOrderWithRoomInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", ByteBuffer.allocate(4).order().toString(), (long) ByteBuffer.allocate(16).remaining());
    }

    /**
     * The letters of the byte order of a new buffer ("BIG_ENDIAN"), other characters dropped.
     */
    public static String byteOrderLetters() {
        String value = String.valueOf(ByteBuffer.allocate(4).order().toString());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the room in a new 16-byte buffer (16),
     * joined by a colon.
     */
    public static String byteOrderColonRoom() {
        return new StringBuilder().append(ByteBuffer.allocate(4).order().toString()).append(':').append(ByteBuffer.allocate(16).remaining()).toString();
    }

    /**
     * True when the byte order of a new buffer ("BIG_ENDIAN") is known.
     */
    public static boolean isByteOrderKnown() {
        return ByteBuffer.allocate(4).order().toString() != null;
    }
}
