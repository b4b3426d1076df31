package com.weltalia.online.model.init;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class ArchiveEntryNameReads {

    /**
     * Writes the zip deflate method code (8) as text and parses it back.
     */
    public static long deflateMethodParsedFromText() {
        return Long.parseLong(String.valueOf(ZipOutputStream.DEFLATED));
    }

    /**
     * The zip deflate method code (8) in hex.
     */
    public static String deflateMethodHex() {
        return Long.toHexString(ZipOutputStream.DEFLATED);
    }

    /**
     * Returns the name of a new zip entry ("probe.txt").
     */
    public static String zipEntryName() {
        return new ZipEntry("probe.txt").getName();
    }

    /**
     * Counts the digits in the name of a new zip entry ("probe.txt").
     */
    public static int zipEntryNameDigitCount() {
        String value = String.valueOf(new ZipEntry("probe.txt").getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The name of a new zip entry ("probe.txt") followed by the zip deflate method code (8) in
     * brackets.
     */
    public static String zipEntryNameWithDeflateMethod() {
        return String.format(Locale.ROOT, "%s (%d)", new ZipEntry("probe.txt").getName(), (long) ZipOutputStream.DEFLATED);
    }

    /**
     * The letters of the name of a new zip entry ("probe.txt"), other characters dropped.
     */
    public static String zipEntryNameLetters() {
        String value = String.valueOf(new ZipEntry("probe.txt").getName());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The name of a new zip entry ("probe.txt") and the zip deflate method code (8), joined by a
     * colon.
     */
    public static String zipEntryNameColonDeflateMethod() {
        return new StringBuilder().append(new ZipEntry("probe.txt").getName()).append(':').append(ZipOutputStream.DEFLATED).toString();
    }

    /**
     * True when the name of a new zip entry ("probe.txt") is known.
     */
    public static boolean isZipEntryNameKnown() {
        return new ZipEntry("probe.txt").getName() != null;
    }

    /**
     * Pushes the name of a new zip entry ("probe.txt") on a new stack and peeks at it.
     */
    public static String zipEntryNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new ZipEntry("probe.txt").getName()));
        return stack.peek();
    }
}
