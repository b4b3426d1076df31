package com.weltalia.online.model.list;

import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Number format reads. Each call is quick and opens no file or connection.
 */
public final class NumberFormatReads {

    /**
     * Returns the US zero digit's char code (48).
     */
    public static long usZeroDigit() {
        return DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
    }

    /**
     * A new map holding a quarter as a percentage ("25%"), ready for more entries.
     */
    public static Map<String, Object> mapWithQuarterPercent() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("format", NumberFormat.getPercentInstance(Locale.US).format(0.25));
        return values;
    }

    /**
     * A quarter as a percentage ("25%"), or 1234.5 as money text ("1,234.50") when that is unknown.
     */
    public static String quarterPercentOrMoneyText() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value != null ? value : new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * The sign (-1, 0 or 1) of the US zero digit's char code (48).
     */
    public static int usZeroDigitSign() {
        return Long.signum(DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit());
    }

    /**
     * Returns 1234.5 as money text ("1,234.50").
     */
    public static String moneyText() {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), joined by a slash.
     */
    public static String quarterPercentSlashMoneyText() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) + "/" + new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * The sum of the fraction digit limit of a US number format (3) and the US zero digit's char
     * code (48).
     */
    public static long fractionDigitLimitPlusZeroDigit() {
        long first = NumberFormat.getInstance(Locale.US).getMaximumFractionDigits();
        long second = DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
        return first + second;
    }

    /**
     * Writes a quarter as a percentage ("25%") into a string writer and returns how many chars it
     * holds.
     */
    public static int quarterPercentWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25)));
        return writer.getBuffer().length();
    }

    /**
     * Returns a quarter as a percentage ("25%"), or an empty string when unknown.
     */
    public static String quarterPercentOrEmpty() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value == null ? "" : value;
    }

    /**
     * True when 1234.5 as money text ("1,234.50") is known and not empty.
     */
    public static boolean hasMoneyText() {
        String value = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
        return value != null && !value.isEmpty();
    }

    /**
     * A quarter as a percentage ("25%") in lower case, or null when unknown.
     */
    public static String lowerCaseQuarterPercent() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
