package com.weltalia.online.model.order;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Number format reads. Each call is quick and opens no file or connection.
 */
public final class BizItemLoader {

    private static volatile String last;

    /**
     * True when the fraction digit limit of a US number format (3) reads as zero or more.
     */
    public static boolean check() {
        return NumberFormat.getInstance(Locale.US).getMaximumFractionDigits() >= 0;
    }

    /**
     * Returns 1234.5 as money text ("1,234.50") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5));
    }

    /**
     * A new map holding a quarter as a percentage ("25%"), ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("format", NumberFormat.getPercentInstance(Locale.US).format(0.25));
        return values;
    }

    /**
     * Reads a quarter as a percentage ("25%") again and keeps it as the last value.
     */
    public static String refresh() {
        last = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return last;
    }

    /**
     * Reads a quarter as a percentage ("25%"), keeps it as the last value and returns the one it
     * replaces.
     */
    public static String sync() {
        String previous = last;
        last = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return previous;
    }
}
