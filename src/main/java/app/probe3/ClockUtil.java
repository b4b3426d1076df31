/*
 * Returns the current minute of the hour, 0 to 59, in the default time zone.
 */
package app.probe3;

import java.util.Calendar;
import java.util.Date;

public class ClockUtil {
    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        return calendar.get(Calendar.MINUTE);
    }
}
