package com.weltalia.online.model.ads;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class CalendarYearReads {

    /**
     * The current year and the day of the year, in that order.
     */
    public static List<Long> yearAndDayOfYear() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) Calendar.getInstance().get(Calendar.YEAR));
        values.add((long) Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        return values;
    }

    /**
     * Returns the current year.
     */
    public static long currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, in that order.
     */
    public static List<String> todayAndZoneId() {
        List<String> values = new ArrayList<String>();
        values.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.add(Calendar.getInstance().getTimeZone().getID());
        return values;
    }

    /**
     * Writes the current year as text and parses it back.
     */
    public static long yearParsedFromText() {
        return Long.parseLong(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * The current year in hex.
     */
    public static String yearHex() {
        return Long.toHexString(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Returns today's date as yyyy-MM-dd.
     */
    public static String todayText() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /**
     * Counts the digits in today's date as yyyy-MM-dd.
     */
    public static int todayDigitCount() {
        String value = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Today's date as yyyy-MM-dd followed by the current year in brackets.
     */
    public static String todayWithYearInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), (long) Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * The letters of today's date as yyyy-MM-dd, other characters dropped.
     */
    public static String todayLetters() {
        String value = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }
}
