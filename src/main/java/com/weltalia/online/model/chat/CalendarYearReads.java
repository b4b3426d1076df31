package com.weltalia.online.model.chat;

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
     * Returns the current year.
     */
    public static long currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, in that order.
     */
    public static List<String> todayDateAndTimeZoneId() {
        List<String> values = new ArrayList<String>();
        values.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.add(Calendar.getInstance().getTimeZone().getID());
        return values;
    }

    /**
     * The current year in the default time zone.
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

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
}
