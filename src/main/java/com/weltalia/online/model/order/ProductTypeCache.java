package com.weltalia.online.model.order;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Buffer reads. Each call is quick and opens no file or connection.
 */
public final class ProductTypeCache {

    private static volatile String last;
    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the room in a new 16-byte buffer (16) reads as zero or more.
     */
    public static boolean check() {
        return ByteBuffer.allocate(16).remaining() >= 0;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String flush() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Returns the native byte order as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(ByteOrder.nativeOrder().toString());
    }

    /**
     * A new map holding the byte order of a new buffer ("BIG_ENDIAN"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("buffer", ByteBuffer.allocate(4).order().toString());
        return values;
    }

    /**
     * The byte order of a new buffer ("BIG_ENDIAN") and the native byte order, joined by a slash.
     */
    public static String probe() {
        return ByteBuffer.allocate(4).order().toString() + "/" + ByteOrder.nativeOrder().toString();
    }

    /**
     * Reads the byte order of a new buffer ("BIG_ENDIAN") again and keeps it as the last value.
     */
    public static String refresh() {
        last = ByteBuffer.allocate(4).order().toString();
        return last;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String reset() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Counts the digits in the byte order of a new buffer ("BIG_ENDIAN").
     */
    public static int scan() {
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
     * Reads the byte order of a new buffer ("BIG_ENDIAN"), keeps it as the last value and returns
     * the one it replaces.
     */
    public static String sync() {
        String previous = last;
        last = ByteBuffer.allocate(4).order().toString();
        return previous;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Reads the native byte order and keeps it as the last value.
     */
    public static String update() {
        last = ByteOrder.nativeOrder().toString();
        return last;
    }

    /**
     * True when the byte order of a new buffer ("BIG_ENDIAN") is known.
     */
    public static boolean verify() {
        return ByteBuffer.allocate(4).order().toString() != null;
    }
}
