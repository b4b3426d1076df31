package com.weltalia.online.model.init;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Buffer reads. Each call is quick and opens no file or connection.
 */
public final class BufferReads {

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the room in a new 16-byte buffer (16),
     * joined by a colon.
     */
    public static String bufferByteOrderColonRoom() {
        return new StringBuilder().append(ByteBuffer.allocate(4).order().toString()).append(':').append(ByteBuffer.allocate(16).remaining()).toString();
    }

    /**
     * True when the byte order of a new buffer ("BIG_ENDIAN") is known.
     */
    public static boolean isBufferByteOrderKnown() {
        return ByteBuffer.allocate(4).order().toString() != null;
    }

    /**
     * Pushes the byte order of a new buffer ("BIG_ENDIAN") on a new stack and peeks at it.
     */
    public static String bufferByteOrderFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(ByteBuffer.allocate(4).order().toString()));
        return stack.peek();
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, keyed by name in
     * read order.
     */
    public static Map<String, String> bufferByteOrderAndNativeByteOrderByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("buffer.value", ByteBuffer.allocate(4).order().toString());
        values.put("buffer.detail", ByteOrder.nativeOrder().toString());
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
     * Returns the count of bits set in 0xFF (8).
     */
    public static long bitCountOfFf() {
        return BitSet.valueOf(new long[]{0xFF}).cardinality();
    }

    /**
     * A new map holding the byte order of a new buffer ("BIG_ENDIAN"), ready for more entries.
     */
    public static Map<String, Object> mapWithBufferByteOrder() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("buffer", ByteBuffer.allocate(4).order().toString());
        return values;
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN"), or the native byte order when that is unknown.
     */
    public static String bufferByteOrderOrNativeByteOrder() {
        String value = ByteBuffer.allocate(4).order().toString();
        return value != null ? value : ByteOrder.nativeOrder().toString();
    }

    /**
     * The sign (-1, 0 or 1) of the count of bits set in 0xFF (8).
     */
    public static int bitCountOfFfSign() {
        return Long.signum(BitSet.valueOf(new long[]{0xFF}).cardinality());
    }

    /**
     * Returns the native byte order.
     */
    public static String nativeByteOrder() {
        return ByteOrder.nativeOrder().toString();
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, joined by a slash.
     */
    public static String bufferByteOrderSlashNativeByteOrder() {
        return ByteBuffer.allocate(4).order().toString() + "/" + ByteOrder.nativeOrder().toString();
    }

    /**
     * The sum of the room in a new 16-byte buffer (16) and the count of bits set in 0xFF (8).
     */
    public static long bufferRoomPlusBitCountOfFf() {
        long first = ByteBuffer.allocate(16).remaining();
        long second = BitSet.valueOf(new long[]{0xFF}).cardinality();
        return first + second;
    }

    /**
     * Writes the byte order of a new buffer ("BIG_ENDIAN") into a string writer and returns how
     * many chars it holds.
     */
    public static int bufferByteOrderWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(ByteBuffer.allocate(4).order().toString()));
        return writer.getBuffer().length();
    }
}
