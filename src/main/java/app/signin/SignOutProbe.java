package app.signin;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Calendar reads. Each call is quick and opens no file or connection.
 */
public final class SignOutProbe {

    /**
     * True when the current year reads as zero or more.
     */
    public static boolean check() {
        return Calendar.getInstance().get(Calendar.YEAR) >= 0;
    }

    /**
     * Returns the day of the year.
     */
    public static long count() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns today's date as yyyy-MM-dd.
     */
    public static String inspect() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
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
     * Pushes today's date as yyyy-MM-dd on a new stack and peeks at it.
     */
    public static String peek() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        return stack.peek();
    }

    /**
     * Passes the current year through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Calendar.getInstance().get(Calendar.YEAR));
        return queue.poll();
    }

    /**
     * Today's date as yyyy-MM-dd and the time zone id of a new calendar, joined by a slash.
     */
    public static String probe() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + "/" + Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * Returns the time zone id of a new calendar.
     */
    public static String query() {
        return Calendar.getInstance().getTimeZone().getID();
    }
}
