/*
 * Time helpers that return the current second and date, check a jar entry's name suffix, and build
 * a settings-screen request.
 */
package app.diagnostics2;

import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.jar.JarEntry;

public class TimeUtils {
    public static void openLocationSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Context) null).startActivity(intent);
    }

    public static int getGregorianSecond() {
        Calendar calendar = new GregorianCalendar();

        // SECOND is 0..59, taken from the current time in the default time zone.
        return calendar.get(Calendar.SECOND);
    }

    public static boolean isZipEntry() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // The name "zipFile" has no ".zip" suffix, so this returns false.
        return jarEntry.getName().endsWith(".zip");
    }


    public static Date getCurrentDate() {
        // The Date captures the current time to the millisecond.
        Date date = new Date();
        return date;
    }
}
