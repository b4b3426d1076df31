package com.weltalia.online.model.list;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Path reads. Each call is quick and opens no file or connection.
 */
public final class PathReads {

    /**
     * Returns the number of file system roots.
     */
    public static long rootCount() {
        return File.listRoots().length;
    }

    /**
     * The temp folder path and the name separator, in that order.
     */
    public static List<String> tempPathAndSeparator() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("java.io.tmpdir"));
        values.add(File.separator);
        return values;
    }

    /**
     * Writes the number of file system roots as text and parses it back.
     */
    public static long rootCountParsedFromText() {
        return Long.parseLong(String.valueOf(File.listRoots().length));
    }

    /**
     * The number of file system roots in hex.
     */
    public static String rootCountHex() {
        return Long.toHexString(File.listRoots().length);
    }

    /**
     * Returns the temp folder path.
     */
    public static String tempPath() {
        return System.getProperty("java.io.tmpdir");
    }

    /**
     * Counts the digits in the temp folder path.
     */
    public static int tempPathDigitCount() {
        String value = String.valueOf(System.getProperty("java.io.tmpdir"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The temp folder path followed by the number of file system roots in brackets.
     */
    public static String tempPathWithRootCountInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", System.getProperty("java.io.tmpdir"), (long) File.listRoots().length);
    }

    /**
     * The letters of the temp folder path, other characters dropped.
     */
    public static String tempPathLetters() {
        String value = String.valueOf(System.getProperty("java.io.tmpdir"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The temp folder path and the number of file system roots, joined by a colon.
     */
    public static String tempPathColonRootCount() {
        return new StringBuilder().append(System.getProperty("java.io.tmpdir")).append(':').append(File.listRoots().length).toString();
    }

    /**
     * True when the temp folder path is known.
     */
    public static boolean isTempPathKnown() {
        return System.getProperty("java.io.tmpdir") != null;
    }

    /**
     * Pushes the temp folder path on a new stack and peeks at it.
     */
    public static String tempPathFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(System.getProperty("java.io.tmpdir")));
        return stack.peek();
    }

    /**
     * The temp folder path and the name separator, keyed by name in read order.
     */
    public static Map<String, String> tempPathAndSeparatorByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("path.value", System.getProperty("java.io.tmpdir"));
        values.put("path.detail", File.separator);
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
     * Returns the length of the path separator.
     */
    public static long pathSeparatorLength() {
        return File.pathSeparator.length();
    }

    /**
     * A new map holding the temp folder path, ready for more entries.
     */
    public static Map<String, Object> mapWithTempPath() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("path", System.getProperty("java.io.tmpdir"));
        return values;
    }
}
