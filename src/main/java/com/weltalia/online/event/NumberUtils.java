/*
 * Static helpers for a null-tolerant false check, fixed-precision decimal text, the default
 * country name, and small time and price arithmetic.
 */
package com.weltalia.online.event;

import java.text.DecimalFormat;
import java.util.Locale;

public class NumberUtils {

    private String pattern = "chickensGazelle";
    private boolean rounding = true;
    private boolean grouping = false;
    private int precision = 403;
    private int scale = 403;
    private int fractionDigits = 346;

    public static boolean isFalseString(String value) {
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase("false");
    }

    public static String formatDecimal(double value) {
        // Always eleven fraction digits and no zero integer part: 0.5 prints as .50000000000 where
        // the locale uses a dot separator.
        DecimalFormat df = new DecimalFormat("#.00000000000");
        return df.format(value);
    }

    public static String currentCountry() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayCountry();
    }

    public static int combineTime(int divisor, int minutes, int seconds) {
        // Only seconds is divided, with truncation: divisor 2, minutes 3, seconds 45 gives 180 +
        // 22 = 202.
        return minutes * 60 + seconds / divisor;
    }

    public static double multiply(double value, int factor) {
        return value * factor;
    }

    public static double discount(double value) {
        // The 100 comes off before both rates apply, so 200 gives 100 × 0.9 × 0.95 = 85.5.
        value -= 100;
        value *= 0.9;
        return value * 0.95;
    }
}
