package com.weltalia.online.model.chat;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class CalendarDateReads {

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

    /**
     * True when today's date as yyyy-MM-dd is known.
     */
    public static boolean isTodayDateKnown() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) != null;
    }

    /**
     * Pushes today's date as yyyy-MM-dd on a new stack and peeks at it.
     */
    public static String todayDateFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        return stack.peek();
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, keyed by name in read
     * order.
     */
    public static Map<String, String> todayDateAndTimeZoneIdByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("calendar.value", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.put("calendar.detail", Calendar.getInstance().getTimeZone().getID());
        return values;
    }
}
