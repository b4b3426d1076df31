package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class ArchiveDeflateReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * The name of a new zip entry ("probe.txt") and the jar manifest path, sorted.
     */
    public static List<String> sortedZipEntryNameAndManifestPath() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ZipEntry("probe.txt").getName()));
        values.add(String.valueOf(JarFile.MANIFEST_NAME));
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
     * True when the zip deflate method code (8) reads as zero or more.
     */
    public static boolean isDeflateCodeNonNegative() {
        return ZipOutputStream.DEFLATED >= 0;
    }

    /**
     * Passes the zip deflate method code (8) through a queue and takes it out again.
     */
    public static Long deflateCodeThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) ZipOutputStream.DEFLATED);
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The zip deflate method code (8) and the length of the jar manifest path (20), in that order.
     */
    public static List<Long> deflateCodeAndManifestPathLength() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) ZipOutputStream.DEFLATED);
        values.add((long) JarFile.MANIFEST_NAME.length());
        return values;
    }

    /**
     * Returns the zip deflate method code (8).
     */
    public static long deflateCode() {
        return ZipOutputStream.DEFLATED;
    }

    /**
     * The name of a new zip entry ("probe.txt") and the jar manifest path, in that order.
     */
    public static List<String> zipEntryNameAndManifestPath() {
        List<String> values = new ArrayList<String>();
        values.add(new ZipEntry("probe.txt").getName());
        values.add(JarFile.MANIFEST_NAME);
        return values;
    }

    /**
     * Writes the zip deflate method code (8) as text and parses it back.
     */
    public static long deflateCodeParsedFromText() {
        return Long.parseLong(String.valueOf(ZipOutputStream.DEFLATED));
    }

    /**
     * The zip deflate method code (8) in hex.
     */
    public static String deflateCodeHex() {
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
    public static String zipEntryNameWithDeflateCode() {
        return String.format(Locale.ROOT, "%s (%d)", new ZipEntry("probe.txt").getName(), (long) ZipOutputStream.DEFLATED);
    }
}
