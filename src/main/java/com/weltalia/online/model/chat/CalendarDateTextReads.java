package com.weltalia.online.model.chat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class CalendarDateTextReads {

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

    /**
     * Today's date as yyyy-MM-dd followed by the current year in brackets.
     */
    public static String todayDateWithYearInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), (long) Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * The letters of today's date as yyyy-MM-dd, other characters dropped.
     */
    public static String todayDateLetters() {
        String value = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * Today's date as yyyy-MM-dd and the current year, joined by a colon.
     */
    public static String todayDateColonYear() {
        return new StringBuilder().append(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())).append(':').append(Calendar.getInstance().get(Calendar.YEAR)).toString();
    }
}
