package com.weltalia.online.model.ads;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Buffer reads. Each call is quick and opens no file or connection.
 */
public final class BufferReads {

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
}
