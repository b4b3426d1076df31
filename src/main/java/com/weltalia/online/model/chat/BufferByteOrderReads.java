package com.weltalia.online.model.chat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Buffer reads. Each call is quick and opens no file or connection.
 */
public final class BufferByteOrderReads {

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
    public static String bufferByteOrderOrNative() {
        String value = ByteBuffer.allocate(4).order().toString();
        return value != null ? value : ByteOrder.nativeOrder().toString();
    }

    /**
     * The sign (-1, 0 or 1) of the count of bits set in 0xFF (8).
     */
    public static int setBitCountSign() {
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
    public static String bufferSlashNativeByteOrder() {
        return ByteBuffer.allocate(4).order().toString() + "/" + ByteOrder.nativeOrder().toString();
    }

    /**
     * The sum of the room in a new 16-byte buffer (16) and the count of bits set in 0xFF (8).
     */
    public static long bufferRoomPlusSetBitCount() {
        long first = ByteBuffer.allocate(16).remaining();
        long second = BitSet.valueOf(new long[]{0xFF}).cardinality();
        return first + second;
    }
}
