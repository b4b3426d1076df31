package com.weltalia.online.model.chat;

import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Number format reads. Each call is quick and opens no file or connection.
 */
public final class NumberFormatReads {

    /**
     * Counts the digits in a quarter as a percentage ("25%").
     */
    public static int quarterPercentDigitCount() {
        String value = String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A quarter as a percentage ("25%") followed by the fraction digit limit of a US number format
     * (3) in brackets.
     */
    public static String quarterPercentWithFractionLimitInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", NumberFormat.getPercentInstance(Locale.US).format(0.25), (long) NumberFormat.getInstance(Locale.US).getMaximumFractionDigits());
    }

    /**
     * The letters of a quarter as a percentage ("25%"), other characters dropped.
     */
    public static String quarterPercentLetters() {
        String value = String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * A quarter as a percentage ("25%") and the fraction digit limit of a US number format (3),
     * joined by a colon.
     */
    public static String quarterPercentColonFractionLimit() {
        return new StringBuilder().append(NumberFormat.getPercentInstance(Locale.US).format(0.25)).append(':').append(NumberFormat.getInstance(Locale.US).getMaximumFractionDigits()).toString();
    }

    /**
     * True when a quarter as a percentage ("25%") is known.
     */
    public static boolean isQuarterPercentKnown() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) != null;
    }

    /**
     * Pushes a quarter as a percentage ("25%") on a new stack and peeks at it.
     */
    public static String quarterPercentFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25)));
        return stack.peek();
    }
}
