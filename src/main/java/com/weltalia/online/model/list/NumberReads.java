package com.weltalia.online.model.list;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Number reads. Each call is quick and opens no file or connection.
 */
public final class NumberReads {

    /**
     * The count of trailing zero bits in 1024 (10) and the square root of 144, rounded (12), in
     * that order.
     */
    public static List<Long> trailingZeroCountAndRoundedRoot() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Long.numberOfTrailingZeros(1024));
        values.add((long) Math.round(Math.sqrt(144)));
        return values;
    }

    /**
     * Returns the count of trailing zero bits in 1024 (10).
     */
    public static long trailingZeroCount() {
        return Long.numberOfTrailingZeros(1024);
    }

    /**
     * Pi to four places ("3.1416") and the largest int in hex ("7fffffff"), in that order.
     */
    public static List<String> piAndMaxIntHex() {
        List<String> values = new ArrayList<String>();
        values.add(BigDecimal.valueOf(Math.PI).setScale(4, RoundingMode.HALF_UP).toPlainString());
        values.add(Integer.toHexString(Integer.MAX_VALUE));
        return values;
    }

    /**
     * Writes the count of trailing zero bits in 1024 (10) as text and parses it back.
     */
    public static long trailingZeroCountParsedFromText() {
        return Long.parseLong(String.valueOf(Long.numberOfTrailingZeros(1024)));
    }

    /**
     * The count of trailing zero bits in 1024 (10) in hex.
     */
    public static String trailingZeroCountHex() {
        return Long.toHexString(Long.numberOfTrailingZeros(1024));
    }
}
