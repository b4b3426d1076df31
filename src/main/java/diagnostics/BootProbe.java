package diagnostics;

import android.os.SystemClock;

import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class BootProbe {

    /**
     * True when the uptime in ms, deep sleep not counted reads as zero or more.
     */
    public static boolean check() {
        return SystemClock.uptimeMillis() >= 0;
    }

    /**
     * Counts the digits in the default time zone id.
     */
    public static int scan() {
        String value = String.valueOf(TimeZone.getDefault().getID());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
