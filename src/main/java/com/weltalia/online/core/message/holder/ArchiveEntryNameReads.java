package com.weltalia.online.core.message.holder;

import java.util.Locale;
import java.util.zip.ZipEntry;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class ArchiveEntryNameReads {

    /**
     * The name of a new zip entry ("probe.txt") in lower case, or null when unknown.
     */
    public static String lowerCaseZipEntryName() {
        String value = new ZipEntry("probe.txt").getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
