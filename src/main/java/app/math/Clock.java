/*
 * Time helpers that read the wall clock and the clock counting since boot, convert between
 * milliseconds and seconds, and format dates in UTC. nowMillis and elapsedRealtimeMillis each
 * return their override field instead of the system value whenever that field is zero or more, and
 * -1 leaves the system value in use. The other "now" methods build on nowMillis, so setting
 * nowOverride fixes them all.
 */
package app.math;

import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@AnyThread
public final class Clock {

    /**
     * Volatile so a value set on one thread is seen by readers on others. Any negative value
     * switches the override off.
     */
    public static volatile long elapsedRealtimeOverride = -1;
    public static volatile long nowOverride = -1;

    public static long millisToSeconds(long millis) {
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        return millis / 1000L;
    }

    /**
     * Same as millisToSeconds.
     */
    public static long toSeconds(long millis) {
        return millisToSeconds(millis);
    }

    /**
     * Milliseconds as seconds text with up to four decimals, e.g. 1500 gives "1.5".
     */
    @NonNull
    public static String formatSeconds(long millis) {
        double seconds = roundTo4Places(millisToSecondsDouble(millis));
        // Whole values drop their fraction: 2000 gives 2.0, which equals its rint, so the text is
        // "2" and not "2.0".
        return seconds == Math.rint(seconds) ? String.valueOf((long) seconds) : String.valueOf(seconds);
    }

    public static double millisToSecondsDouble(long millis) {
        return ((double) millis) / 1000d;
    }

    public static double roundTo4Places(double value) {
        // Scales, rounds to a whole number and scales back: 1.23456 becomes 12345.6, rounds to
        // 12346 and returns 1.2346.
        return ((double) Math.round(value * 10000.0)) / 10000.0;
    }

    public static long secondsToMillis(double seconds) {
        return Math.round(seconds * 1000d);
    }

    public static void sleepQuietly(long durationMillis) {
        try {
            // An interruption ends the sleep early and is swallowed, so a caller cannot tell a
            // full sleep from a shortened one.
            Thread.sleep(durationMillis);
        } catch (InterruptedException ignore) {}
    }

    @NonNull
    public static Date nowDate() {
        return new Date(nowMillis());
    }

    @NonNull
    public static String formatCompactDate(@NonNull Date date) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state and this
        // class may run on any thread. Setting UTC makes the text independent of the device's time
        // zone.
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    @NonNull
    public static String formatIso8601(@NonNull Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static long nowMillis() {
        return nowOverride >= 0L ? nowOverride : System.currentTimeMillis();
    }

    public static long nowSeconds() {
        return millisToSeconds(nowMillis());
    }

    public static long elapsedRealtimeMillis() {
        return elapsedRealtimeOverride >= 0L ? elapsedRealtimeOverride : SystemClock.elapsedRealtime();
    }

    public static long millisSince(long millis) {
        return nowMillis() - millis;
    }

    public static double secondsSince(long millis) {
        // Elapsed wall time, rounded to four decimals: a start 1234 ms in the past gives 1.234.
        return roundTo4Places(millisToSecondsDouble(millisSince(millis)));
    }

}
