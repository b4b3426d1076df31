/*
 * Small static helpers around the default locale, the current day of the week, empty collections
 * and the class loader of a reflectively built Activity. Each method stands alone and keeps no
 * state, so call order does not matter.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Closeable;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarInfo {
    public static String languageCode() {
        // This gives the lower-case language code of the JVM default locale, such as en.
        return Locale.getDefault().getLanguage();
    }

    public static boolean linkedMapHasKey() {
        Map map = new LinkedHashMap();
        // A new LinkedHashMap is empty, so containsKey on a fresh Object is false every time.
        return map.containsKey(new Object());
    }

    public static void clearConcurrentMap() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        map.clear();
    }

    public static int dayOfWeekZeroBased() {
        Calendar cal = Calendar.getInstance();
        // The day is worked out in the default time zone of the calendar that getInstance returns.
        cal.setTime(new Date());
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives 0 for Sunday
        // through 6 for Saturday. A Wednesday reads as 4 - 1 = 3.
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static Object peekQueueHead() {
        Queue queue = new PriorityQueue();
        // PriorityQueue.peek returns null on an empty queue instead of throwing, so this method
        // returns null.
        return queue.peek();
    }

    public static ClassLoader contextClassLoader()
            throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        // newInstance never returns null, so the check never fires; a context with no base context
        // attached cannot supply a loader, so the loader of this class is returned instead.
        if (context == null) {
            return null;
        }
        if (((Activity) context).getBaseContext() == null) {
            return CalendarInfo.class.getClassLoader();
        }
        return context.getClassLoader();
    }

    public static void openSettingsIntent() {
        Intent intent =
                new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        StringBuilder builder = new StringBuilder();
        builder.append("package:");
        // Always ends in a NullPointerException
        throw null;
    }

    public static void noOp() {
    }

    public static Closeable nullCloseable() {
        // A caller that calls close on this result gets a NullPointerException unless it checks
        // for null first.
        return null;
    }
}
