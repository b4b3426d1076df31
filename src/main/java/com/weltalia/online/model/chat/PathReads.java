package com.weltalia.online.model.chat;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Path reads. Each call is quick and opens no file or connection.
 */
public final class PathReads {

    /**
     * True when the temp folder path is known.
     */
    public static boolean isTempFolderPathKnown() {
        return System.getProperty("java.io.tmpdir") != null;
    }

    /**
     * Pushes the temp folder path on a new stack and peeks at it.
     */
    public static String tempFolderPathFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(System.getProperty("java.io.tmpdir")));
        return stack.peek();
    }

    /**
     * The temp folder path and the name separator, keyed by name in read order.
     */
    public static Map<String, String> tempFolderPathAndNameSeparatorByName() {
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
    public static Map<String, Object> mapWithTempFolderPath() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("path", System.getProperty("java.io.tmpdir"));
        return values;
    }

    /**
     * The temp folder path, or the name separator when that is unknown.
     */
    public static String tempFolderPathOrNameSeparator() {
        String value = System.getProperty("java.io.tmpdir");
        return value != null ? value : File.separator;
    }
}
