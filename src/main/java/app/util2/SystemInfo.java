/*
 * Small static helpers for the current day of month, the default locale's display name, the first
 * character of a file, and empty collections.
 */
package app.util2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SystemInfo {

    public static char readFirstChar() throws FileNotFoundException {
        FileInputStream fileInputStream;
        fileInputStream = new FileInputStream("file");
        char firstChar = 0;
        try (InputStreamReader reader = new InputStreamReader(fileInputStream)) {
            firstChar = (char) reader.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return firstChar;
    }

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static void clearSet() {
        Set<Object> obj = new LinkedHashSet<>();
        obj.clear();
    }

    public static String getLocaleName() {
        String language = Locale.getDefault().getDisplayName(Locale.getDefault());
        return language;
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }
}
