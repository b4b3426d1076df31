package com.weltalia.online.core.message.holder;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Pattern reads. Each call is quick and opens no file or connection.
 */
public final class PatternReads {

    /**
     * Writes the letter pattern ("[a-z]+") into a string writer and returns how many chars it
     * holds.
     */
    public static int letterPatternWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Pattern.compile("[a-z]+").pattern()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the letter pattern ("[a-z]+"), or an empty string when unknown.
     */
    public static String letterPatternOrEmpty() {
        String value = Pattern.compile("[a-z]+").pattern();
        return value == null ? "" : value;
    }

    /**
     * True when "a1b22c333" with digit runs replaced ("a#b#c#") is known and not empty.
     */
    public static boolean hasDigitRunsReplacedText() {
        String value = "a1b22c333".replaceAll("\\d+", "#");
        return value != null && !value.isEmpty();
    }

    /**
     * The letter pattern ("[a-z]+") in lower case, or null when unknown.
     */
    public static String lowerCaseLetterPattern() {
        String value = Pattern.compile("[a-z]+").pattern();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The letter pattern ("[a-z]+") and "a1b22c333" with digit runs replaced ("a#b#c#"), sorted.
     */
    public static List<String> sortedLetterPatternAndReplacedText() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Pattern.compile("[a-z]+").pattern()));
        values.add(String.valueOf("a1b22c333".replaceAll("\\d+", "#")));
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
     * True when the count of parts of "a,b,c" split at commas (3) reads as zero or more.
     */
    public static boolean isCommaSplitCountNonNegative() {
        return Pattern.compile(",").split("a,b,c").length >= 0;
    }
}
