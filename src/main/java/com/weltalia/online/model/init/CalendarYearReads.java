package com.weltalia.online.model.init;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class CalendarYearReads {

    /**
     * Writes the current year as text and parses it back.
     */
    public static long currentYearParsedFromText() {
        return Long.parseLong(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * The current year in hex.
     */
    public static String currentYearHex() {
        return Long.toHexString(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Returns today's date as yyyy-MM-dd.
     */
    public static String todayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /**
     * Counts the digits in today's date as yyyy-MM-dd.
     */
    public static int todayDateDigitCount() {
        String value = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
