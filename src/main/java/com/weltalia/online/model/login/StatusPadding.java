package com.weltalia.online.model.login;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class StatusPadding {

    private static volatile String last;

    /**
     * Today's date as yyyy-MM-dd and the current year, joined by a colon.
     */
    public static String build() {
        return new StringBuilder().append(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())).append(':').append(Calendar.getInstance().get(Calendar.YEAR)).toString();
    }

    /**
     * Forgets the last value kept.
     */
    public static void close() {
        last = null;
    }

    /**
     * The sum of the current year and the day of the year.
     */
    public static long compute() {
        long first = Calendar.getInstance().get(Calendar.YEAR);
        long second = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return first + second;
    }

    /**
     * The letters of today's date as yyyy-MM-dd, other characters dropped.
     */
    public static String filter() {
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
     * A new map holding today's date as yyyy-MM-dd, ready for more entries.
     */
    public static Map<String, Object> init() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("calendar", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        return values;
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, keyed by name in read
     * order.
     */
    public static Map<String, String> merge() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("calendar.value", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.put("calendar.detail", Calendar.getInstance().getTimeZone().getID());
        return values;
    }

    /**
     * A reader over today's date as yyyy-MM-dd as text.
     */
    public static Reader open() {
        return new StringReader(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
    }

    /**
     * Writes the current year as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Returns today's date as yyyy-MM-dd, or an empty string when unknown.
     */
    public static String read() {
        String value = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return value == null ? "" : value;
    }

    /**
     * Forgets the last value kept and returns it.
     */
    public static String release() {
        String value = last;
        last = null;
        return value;
    }

    /**
     * Counts the digits in today's date as yyyy-MM-dd.
     */
    public static int scan() {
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
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, sorted.
     */
    public static List<String> sort() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        values.add(String.valueOf(Calendar.getInstance().getTimeZone().getID()));
        Collections.sort(values);
        return values;
    }

    /**
     * Keeps the time zone id of a new calendar as the last value and returns its length (0 when
     * unknown).
     */
    public static int store() {
        last = Calendar.getInstance().getTimeZone().getID();
        return last == null ? 0 : last.length();
    }

    /**
     * Writes today's date as yyyy-MM-dd into a string writer and returns how many chars it holds.
     */
    public static int write() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        return writer.getBuffer().length();
    }
}
