package com.weltalia.online.model.init;

import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class ArchiveManifestPathReads {

    /**
     * Pushes the name of a new zip entry ("probe.txt") on a new stack and peeks at it.
     */
    public static String zipEntryNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new ZipEntry("probe.txt").getName()));
        return stack.peek();
    }

    /**
     * The name of a new zip entry ("probe.txt") and the jar manifest path, keyed by name in read
     * order.
     */
    public static Map<String, String> zipEntryNameAndManifestPathByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("archive.value", new ZipEntry("probe.txt").getName());
        values.put("archive.detail", JarFile.MANIFEST_NAME);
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
     * Returns the length of the jar manifest path (20).
     */
    public static long manifestPathLength() {
        return JarFile.MANIFEST_NAME.length();
    }

    /**
     * A new map holding the name of a new zip entry ("probe.txt"), ready for more entries.
     */
    public static Map<String, Object> mapWithZipEntryName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("archive", new ZipEntry("probe.txt").getName());
        return values;
    }

    /**
     * The name of a new zip entry ("probe.txt"), or the jar manifest path when that is unknown.
     */
    public static String zipEntryNameOrManifestPath() {
        String value = new ZipEntry("probe.txt").getName();
        return value != null ? value : JarFile.MANIFEST_NAME;
    }

    /**
     * The sign (-1, 0 or 1) of the length of the jar manifest path (20).
     */
    public static int manifestPathLengthSign() {
        return Long.signum(JarFile.MANIFEST_NAME.length());
    }

    /**
     * Returns the jar manifest path.
     */
    public static String manifestPath() {
        return JarFile.MANIFEST_NAME;
    }

    /**
     * The name of a new zip entry ("probe.txt") and the jar manifest path, joined by a slash.
     */
    public static String zipEntryNameSlashManifestPath() {
        return new ZipEntry("probe.txt").getName() + "/" + JarFile.MANIFEST_NAME;
    }

    /**
     * The sum of the zip deflate method code (8) and the length of the jar manifest path (20).
     */
    public static long deflateMethodPlusManifestPathLength() {
        long first = ZipOutputStream.DEFLATED;
        long second = JarFile.MANIFEST_NAME.length();
        return first + second;
    }

    /**
     * Writes the name of a new zip entry ("probe.txt") into a string writer and returns how many
     * chars it holds.
     */
    public static int zipEntryNameWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new ZipEntry("probe.txt").getName()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the name of a new zip entry ("probe.txt"), or an empty string when unknown.
     */
    public static String zipEntryNameOrEmpty() {
        String value = new ZipEntry("probe.txt").getName();
        return value == null ? "" : value;
    }

    /**
     * Queues "a" and "b" and removes the head ("a").
     */
    public static String removeQueueHead() {
        Queue<String> queue = new LinkedList<String>();
        queue.offer("a");
        queue.offer("b");
        return queue.remove();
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
}
