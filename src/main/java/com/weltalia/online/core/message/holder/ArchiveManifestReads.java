package com.weltalia.online.core.message.holder;

import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class ArchiveManifestReads {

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
}
