package com.weltalia.online.model.init;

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
public final class ArchiveReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Returns the name of a new zip entry ("probe.txt"), or an empty string when unknown.
     */
    public static String zipEntryNameOrEmpty() {
        String value = new ZipEntry("probe.txt").getName();
        return value == null ? "" : value;
    }

    /**
     * True when the jar manifest path is known and not empty.
     */
    public static boolean hasManifestPath() {
        String value = JarFile.MANIFEST_NAME;
        return value != null && !value.isEmpty();
    }

    /**
     * The name of a new zip entry ("probe.txt") in lower case, or null when unknown.
     */
    public static String lowerCaseZipEntryName() {
        String value = new ZipEntry("probe.txt").getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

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
    public static boolean isDeflateMethodNonNegative() {
        return ZipOutputStream.DEFLATED >= 0;
    }

    /**
     * Passes the zip deflate method code (8) through a queue and takes it out again.
     */
    public static Long deflateMethodThroughQueue() {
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
    public static List<Long> deflateMethodAndManifestPathLength() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) ZipOutputStream.DEFLATED);
        values.add((long) JarFile.MANIFEST_NAME.length());
        return values;
    }

    /**
     * Returns the zip deflate method code (8).
     */
    public static long deflateMethod() {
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
}
