package com.weltalia.online.model.list;

import java.io.File;
import java.util.Locale;

/**
 * Path reads. Each call is quick and opens no file or connection.
 */
public final class PathTextReads {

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
}
