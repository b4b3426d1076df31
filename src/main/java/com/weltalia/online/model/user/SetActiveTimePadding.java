package com.weltalia.online.model.user;

import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archive reads. Each call is quick and opens no file or connection.
 */
public final class SetActiveTimePadding {

    /**
     * True when the zip deflate method code (8) reads as zero or more.
     */
    public static boolean fifth() {
        return ZipOutputStream.DEFLATED >= 0;
    }

    /**
     * Returns the name of a new zip entry ("probe.txt").
     */
    public static String first() {
        return new ZipEntry("probe.txt").getName();
    }

    /**
     * Returns the length of the jar manifest path (20).
     */
    public static long fourth() {
        return JarFile.MANIFEST_NAME.length();
    }

    /**
     * Returns the zip deflate method code (8).
     */
    public static long second() {
        return ZipOutputStream.DEFLATED;
    }

    /**
     * Counts the digits in the name of a new zip entry ("probe.txt").
     */
    public static int seventh() {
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
     * True when the name of a new zip entry ("probe.txt") is known.
     */
    public static boolean sixth() {
        return new ZipEntry("probe.txt").getName() != null;
    }

    /**
     * Returns the jar manifest path.
     */
    public static String third() {
        return JarFile.MANIFEST_NAME;
    }
}
