package com.weltalia.online.model.init;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class CalendarReads {

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the day of the year.
     */
    public static long dayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A new map holding today's date as yyyy-MM-dd, ready for more entries.
     */
    public static Map<String, Object> mapWithTodayDate() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("calendar", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        return values;
    }

    /**
     * Today's date as yyyy-MM-dd, or the time zone id of a new calendar when that is unknown.
     */
    public static String todayDateOrTimeZoneId() {
        String value = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return value != null ? value : Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * The sign (-1, 0 or 1) of the day of the year.
     */
    public static int dayOfYearSign() {
        return Long.signum(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Returns the time zone id of a new calendar.
     */
    public static String timeZoneId() {
        return Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, joined by a slash.
     */
    public static String todayDateSlashTimeZoneId() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + "/" + Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * The sum of the current year and the day of the year.
     */
    public static long currentYearPlusDayOfYear() {
        long first = Calendar.getInstance().get(Calendar.YEAR);
        long second = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return first + second;
    }

    /**
     * Writes today's date as yyyy-MM-dd into a string writer and returns how many chars it holds.
     */
    public static int todayDateWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        return writer.getBuffer().length();
    }
}
