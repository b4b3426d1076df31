package com.weltalia.online.model.init;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Pattern reads. Each call is quick and opens no file or connection.
 */
public final class PatternReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The count of parts of "a,b,c" split at commas (3) and the count of digits in "a1b22c333" (6),
     * in that order.
     */
    public static List<Long> commaSplitCountAndSampleDigitCount() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Pattern.compile(",").split("a,b,c").length);
        values.add((long) "a1b22c333".replaceAll("\\D", "").length());
        return values;
    }

    /**
     * Returns the count of parts of "a,b,c" split at commas (3).
     */
    public static long commaSplitCount() {
        return Pattern.compile(",").split("a,b,c").length;
    }

    /**
     * The letter pattern ("[a-z]+") and "a1b22c333" with digit runs replaced ("a#b#c#"), in that
     * order.
     */
    public static List<String> letterPatternAndDigitRunsReplaced() {
        List<String> values = new ArrayList<String>();
        values.add(Pattern.compile("[a-z]+").pattern());
        values.add("a1b22c333".replaceAll("\\d+", "#"));
        return values;
    }

    /**
     * Writes the count of parts of "a,b,c" split at commas (3) as text and parses it back.
     */
    public static long commaSplitCountParsedFromText() {
        return Long.parseLong(String.valueOf(Pattern.compile(",").split("a,b,c").length));
    }

    /**
     * The count of parts of "a,b,c" split at commas (3) in hex.
     */
    public static String commaSplitCountHex() {
        return Long.toHexString(Pattern.compile(",").split("a,b,c").length);
    }

    /**
     * Returns the letter pattern ("[a-z]+").
     */
    public static String letterPattern() {
        return Pattern.compile("[a-z]+").pattern();
    }

    /**
     * Counts the digits in the letter pattern ("[a-z]+").
     */
    public static int letterPatternDigitCount() {
        String value = String.valueOf(Pattern.compile("[a-z]+").pattern());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The letter pattern ("[a-z]+") followed by the count of parts of "a,b,c" split at commas (3)
     * in brackets.
     */
    public static String letterPatternWithCommaSplitCount() {
        return String.format(Locale.ROOT, "%s (%d)", Pattern.compile("[a-z]+").pattern(), (long) Pattern.compile(",").split("a,b,c").length);
    }

    /**
     * The letters of the letter pattern ("[a-z]+"), other characters dropped.
     */
    public static String letterPatternLetters() {
        String value = String.valueOf(Pattern.compile("[a-z]+").pattern());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The letter pattern ("[a-z]+") and the count of parts of "a,b,c" split at commas (3), joined
     * by a colon.
     */
    public static String letterPatternColonCommaSplitCount() {
        return new StringBuilder().append(Pattern.compile("[a-z]+").pattern()).append(':').append(Pattern.compile(",").split("a,b,c").length).toString();
    }

    /**
     * True when the letter pattern ("[a-z]+") is known.
     */
    public static boolean isLetterPatternKnown() {
        return Pattern.compile("[a-z]+").pattern() != null;
    }

    /**
     * Pushes the letter pattern ("[a-z]+") on a new stack and peeks at it.
     */
    public static String letterPatternFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Pattern.compile("[a-z]+").pattern()));
        return stack.peek();
    }
}
