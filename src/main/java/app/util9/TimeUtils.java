/*
 * Static readers of clock and locale state: the current year, day of the week, time since boot and
 * default time-zone ID, plus a Base64 encoding of a 128-byte buffer and a descending tail view of
 * an empty skip-list map.
 */
package app.util9;

import android.util.Base64;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import android.os.SystemClock;
import java.util.TimeZone;

public class TimeUtils {
    public static String encodeBase64() {
        final byte[] bytes = new byte[128];
        // Flag 2 is Base64.NO_WRAP, so the output is a single line: 128 bytes make 43 groups of 4,
        // which is 172 characters including padding.
        return Base64.encodeToString(bytes,2);
    }
    public static int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        return now.get(Calendar.YEAR);
    }
    public static ConcurrentNavigableMap getDescendingTail() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap();
        final Object key = new Object();
        // The descending view reverses the order, so tailMap here covers keys from the given one
        // downward.
        return map.descendingMap().tailMap(key,true);
    }

    /**
     * Day of the week, 1 (Sunday) to 7 (Saturday), in the default time zone.
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Milliseconds since boot, deep sleep included.
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getTimeZoneId() {
        // Returns an ID such as "Europe/Paris" for the default zone.
        return TimeZone.getDefault().getID();
    }
}
