/*
 * Builds a string by decoding a 100-byte array as UTF-8, and reads the current month from a new
 * GregorianCalendar.
 */
package app.util2;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarUtil {
    public static String newBlankString() {
        try {
            byte[] data = new byte[100];
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
     */
    public static int getCurrentMonth() {
        return new GregorianCalendar().get(Calendar.MONTH);
    }
}
