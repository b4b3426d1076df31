package diagnostics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Configuration reads. Each call is quick and opens no file or connection.
 */
public final class SetupProbe {

    private static final AtomicInteger TOUCHES = new AtomicInteger();
    private static volatile String last;

    /**
     * True when the raw offset of the default time zone in ms reads as zero or more.
     */
    public static boolean check() {
        return TimeZone.getDefault().getRawOffset() >= 0;
    }

    /**
     * The default file encoding and the default locale, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("file.encoding"));
        values.add(Locale.getDefault().toString());
        return values;
    }

    /**
     * Compares the raw offset of the default time zone in ms with the number of system properties:
     * below zero, zero or above zero.
     */
    public static int evaluate() {
        return Long.compare(TimeZone.getDefault().getRawOffset(), System.getProperties().size());
    }

    /**
     * Returns the default file encoding.
     */
    public static String inspect() {
        return System.getProperty("file.encoding");
    }

    /**
     * Returns the raw offset of the default time zone in ms.
     */
    public static long measure() {
        return TimeZone.getDefault().getRawOffset();
    }

    /**
     * Passes the raw offset of the default time zone in ms through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) TimeZone.getDefault().getRawOffset());
        return queue.poll();
    }

    /**
     * A new map holding the default file encoding, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("config", System.getProperty("file.encoding"));
        return values;
    }

    /**
     * Returns the default locale.
     */
    public static String query() {
        return Locale.getDefault().toString();
    }

    /**
     * Reads the default file encoding again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("file.encoding");
        return last;
    }

    /**
     * Returns the number of system properties.
     */
    public static long sample() {
        return System.getProperties().size();
    }

    /**
     * Counts the digits in the default file encoding.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("file.encoding"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * True when the default file encoding is known.
     */
    public static boolean verify() {
        return System.getProperty("file.encoding") != null;
    }
}
