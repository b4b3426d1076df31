package probe;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The default time zone.
 */
public class TimeZoneProbe {

    /**
     * Long display name of the default time zone in the default locale.
     */
    public static String getTimeZoneName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.getDefault());
    }

    /**
     * Offset of the default time zone from UTC right now, in ms, daylight saving included.
     */
    public static int getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
