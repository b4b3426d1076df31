package com.weltalia.online.core.message.holder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Number format reads. Each call is quick and opens no file or connection.
 */
public final class NumberFormatReads {

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), in that order.
     */
    public static List<String> quarterPercentAndMoneyText() {
        List<String> values = new ArrayList<String>();
        values.add(NumberFormat.getPercentInstance(Locale.US).format(0.25));
        values.add(new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5));
        return values;
    }

    /**
     * Writes the fraction digit limit of a US number format (3) as text and parses it back.
     */
    public static long fractionDigitLimitParsedFromText() {
        return Long.parseLong(String.valueOf(NumberFormat.getInstance(Locale.US).getMaximumFractionDigits()));
    }

    /**
     * The fraction digit limit of a US number format (3) in hex.
     */
    public static String fractionDigitLimitHex() {
        return Long.toHexString(NumberFormat.getInstance(Locale.US).getMaximumFractionDigits());
    }

    /**
     * Returns a quarter as a percentage ("25%").
     */
    public static String quarterPercent() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25);
    }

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
    public static String quarterPercentWithFractionDigitLimit() {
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
    public static String quarterPercentColonFractionDigitLimit() {
        return new StringBuilder().append(NumberFormat.getPercentInstance(Locale.US).format(0.25)).append(':').append(NumberFormat.getInstance(Locale.US).getMaximumFractionDigits()).toString();
    }

    /**
     * True when a quarter as a percentage ("25%") is known.
     */
    public static boolean isQuarterPercentKnown() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) != null;
    }
}
