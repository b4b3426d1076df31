package com.weltalia.online.model.init;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Number reads. Each call is quick and opens no file or connection.
 */
public final class NumberReads {

    /**
     * Counts the digits in pi to four places ("3.1416").
     */
    public static int piTextDigitCount() {
        String value = String.valueOf(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Pi to four places ("3.1416") followed by the count of trailing zero bits in 1024 (10) in
     * brackets.
     */
    public static String piTextWithTrailingZerosOf1024() {
        return String.format(Locale.ROOT, "%s (%d)", BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString(), (long) Long.numberOfTrailingZeros(1024));
    }

    /**
     * The letters of pi to four places ("3.1416"), other characters dropped.
     */
    public static String piTextLetters() {
        String value = String.valueOf(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * Pi to four places ("3.1416") and the count of trailing zero bits in 1024 (10), joined by a
     * colon.
     */
    public static String piTextColonTrailingZerosOf1024() {
        return new StringBuilder().append(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString()).append(':').append(Long.numberOfTrailingZeros(1024)).toString();
    }

    /**
     * True when pi to four places ("3.1416") is known.
     */
    public static boolean isPiTextKnown() {
        return BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString() != null;
    }

    /**
     * Pushes pi to four places ("3.1416") on a new stack and peeks at it.
     */
    public static String piTextFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString()));
        return stack.peek();
    }

    /**
     * Pi to four places ("3.1416") and the largest int in hex ("7fffffff"), keyed by name in read
     * order.
     */
    public static Map<String, String> piTextAndMaxIntHexByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("number.value", BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        values.put("number.detail", Integer.toHexString(Integer.MAX_VALUE));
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
     * Returns the square root of 144, rounded (12).
     */
    public static long roundedRootOf144() {
        return Math.round(Math.sqrt(144));
    }

    /**
     * A new map holding pi to four places ("3.1416"), ready for more entries.
     */
    public static Map<String, Object> mapWithPiText() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("number", BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        return values;
    }

    /**
     * Pi to four places ("3.1416"), or the largest int in hex ("7fffffff") when that is unknown.
     */
    public static String piTextOrMaxIntHex() {
        String value = BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString();
        return value != null ? value : Integer.toHexString(Integer.MAX_VALUE);
    }

    /**
     * The sign (-1, 0 or 1) of the square root of 144, rounded (12).
     */
    public static int roundedRootOf144Sign() {
        return Long.signum(Math.round(Math.sqrt(144)));
    }

    /**
     * Returns the largest int in hex ("7fffffff").
     */
    public static String maxIntHex() {
        return Integer.toHexString(Integer.MAX_VALUE);
    }

    /**
     * Pi to four places ("3.1416") and the largest int in hex ("7fffffff"), joined by a slash.
     */
    public static String piTextSlashMaxIntHex() {
        return BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString() + "/" + Integer.toHexString(Integer.MAX_VALUE);
    }

    /**
     * The sum of the count of trailing zero bits in 1024 (10) and the square root of 144, rounded
     * (12).
     */
    public static long trailingZerosOf1024PlusRoundedRootOf144() {
        long first = Long.numberOfTrailingZeros(1024);
        long second = Math.round(Math.sqrt(144));
        return first + second;
    }
}
