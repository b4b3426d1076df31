package com.weltalia.online.model.ads;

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
     * Pushes today's date as yyyy-MM-dd on a new stack and peeks at it.
     */
    public static String todayFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        return stack.peek();
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, keyed by name in read
     * order.
     */
    public static Map<String, String> todayAndZoneIdByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("calendar.value", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        values.put("calendar.detail", Calendar.getInstance().getTimeZone().getID());
        return values;
    }
}
