package com.weltalia.online.model.user;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Number reads. Each call is quick and opens no file or connection.
 */
public final class GetTranslateStatusPadding {

    /**
     * Pi to four places ("3.1416") and the largest int in hex ("7fffffff"), joined by a slash.
     */
    public static String eighth() {
        return BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString() + "/" + Integer.toHexString(Integer.MAX_VALUE);
    }

    /**
     * True when the count of trailing zero bits in 1024 (10) reads as zero or more.
     */
    public static boolean fifth() {
        return Long.numberOfTrailingZeros(1024) >= 0;
    }

    /**
     * Returns pi to four places ("3.1416").
     */
    public static String first() {
        return BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Returns the square root of 144, rounded (12).
     */
    public static long fourth() {
        return Math.round(Math.sqrt(144));
    }

    /**
     * Pi to four places ("3.1416") and the largest int in hex ("7fffffff"), in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        values.add(Integer.toHexString(Integer.MAX_VALUE));
        return values;
    }

    /**
     * Returns the count of trailing zero bits in 1024 (10).
     */
    public static long second() {
        return Long.numberOfTrailingZeros(1024);
    }

    /**
     * Counts the digits in pi to four places ("3.1416").
     */
    public static int seventh() {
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
     * True when pi to four places ("3.1416") is known.
     */
    public static boolean sixth() {
        return BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString() != null;
    }

    /**
     * Returns the largest int in hex ("7fffffff").
     */
    public static String third() {
        return Integer.toHexString(Integer.MAX_VALUE);
    }
}
