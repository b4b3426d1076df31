package app.remote;

import java.util.concurrent.atomic.AtomicInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateAndCounterUtils {

    /**
     * A new AtomicInteger starts at 0.
     */
    public static int atomicIntegerValue()
    {
        AtomicInteger ai = new AtomicInteger();
        return ai.get();
    }

    /** Format: yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(){
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new java.util.Date());
    }

    /**
     * True when the current year reads as zero or more.
     */
    public static boolean check() {
        return Calendar.getInstance().get(Calendar.YEAR) >= 0;
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.add(Calendar.getInstance().getTimeZone().getID());
        return values;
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
     * Returns the time zone id of a new calendar as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Calendar.getInstance().getTimeZone().getID());
    }

    /**
     * Returns the current year.
     */
    public static long measure() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Writes the current year as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Returns the time zone id of a new calendar.
     */
    public static String query() {
        return Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * Returns today's date as yyyy-MM-dd, or an empty string when unknown.
     */
    public static String read() {
        String value = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return value == null ? "" : value;
    }

    /**
     * Today's date as yyyy-MM-dd, or the time zone id of a new calendar when that is unknown.
     */
    public static String resolve() {
        String value = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return value != null ? value : Calendar.getInstance().getTimeZone().getID();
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
     * True when today's date as yyyy-MM-dd is known.
     */
    public static boolean verify() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) != null;
    }
}
