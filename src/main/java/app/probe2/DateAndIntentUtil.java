/*
 * Small static helpers that read the JVM working directory, the current day of month and minute,
 * and the system locale's language, plus checks on empty collections. A write-settings Intent is
 * also built. No state is kept between calls.
 */
package app.probe2;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class DateAndIntentUtil {

    // --- Sample: HashSet isEmpty() ---
    public static boolean isHashSetEmpty() {
        // Initial capacity 10 only sizes the backing table; the set has no elements, so this
        // returns true.
        HashSet<String> set = new HashSet<>(10);
        return set.isEmpty();
    }

    // --- Sample: System.getProperty() ---
    public static String getUserDir() {
        // user.dir is the process's working directory as recorded by the JVM.
        return System.getProperty("user.dir");
    }

    // --- Sample: LinkedHashMap entrySet() ---
    public static Set getEntrySet() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        // entrySet is a live view of the map; the map is local and empty, so the returned raw Set
        // is empty.
        return map.entrySet();
    }

    // --- Sample: GregorianCalendar get(DAY_OF_MONTH) ---
    public static int getDayOfMonth() {
        GregorianCalendar gc = new GregorianCalendar();
        // DAY_OF_MONTH starts at 1, so the 5th of a month gives 5.
        return gc.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMinute() {
        Calendar c = Calendar.getInstance();
        // The instance already holds the current time; setTime resets it to a new Date before
        // reading.
        c.setTime(new Date());
        // MINUTE ranges from 0 to 59.
        return c.get(Calendar.MINUTE);
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        // System resources carry the device configuration without a context.
        Configuration config = Resources.getSystem().getConfiguration();
        // locale.getLanguage returns a lowercase ISO 639 language code.
        String lang = config.locale.getLanguage();

        // The comparison is exact and case-sensitive against the lowercase code.
        return lang.equals("ru");
    }

    public static void openSettingsScreen() {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        (new StringBuilder()).append("package:");
        throw null;
    }
}
