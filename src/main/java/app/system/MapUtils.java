/*
 * Static helpers: code signers of a bare JarEntry, the day of the month, the host name from a
 * shell command, and queries and views over new hash sets, hashtables and skip-list maps. Every
 * method builds its own objects.
 */
package app.system;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.CodeSigner;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

public class MapUtils {

    public static CodeSigner[] getCodeSigners2() {
        JarEntry entry = new JarEntry("zipFile");
        // Code signers are only filled in for entries read from a signed jar, so a freshly built
        // entry returns null.
        return entry.getCodeSigners();
    }

    public static int getCurrentDayOfMonth() {
        // Calendar.getInstance uses the default time zone and locale; the day runs from 1 to 31.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth() {
        // Same field as above, but from a Gregorian calendar for the current time in the default
        // zone.
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getHostname() {
        String hostname = "";
        try {
            // readLine returns the first line of the command's output, or null if there was none,
            // so the result can be null despite the "" default. If starting the process throws, ""
            // is returned.
            Process process = Runtime.getRuntime().exec("hostname");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            hostname = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hostname;
    }

    public static void noOp() {
    }

    public static void clearHashtable() {
        new Hashtable().clear();
    }

    public static String dropLastChar() {
        StringBuilder builder = new StringBuilder();
        // On an empty builder the end index is clamped to 0, so an empty string is returned.
        return builder.substring(0, Math.max(0, builder.length() - 1));
    }

    public static int hashSetSize() {
        HashSet hashSet = new HashSet(10);
        // The capacity of 10 only sizes storage, and the new set has size 0.
        return hashSet.size();
    }

    public static ConcurrentNavigableMap subMapRange() {
        Object fromKey = "";
        Object toKey = "";

        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        // Keys must be Comparable, so String keys are used.
        return skipListMap.subMap(fromKey, true, toKey, true);
    }

    public static ConcurrentNavigableMap headMapDescending() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap();

        Object obj = new Object();
        // In the descending view, headMap(obj, false) holds the keys ordered before obj there,
        // that is, keys greater than obj.
        return map.descendingMap().headMap(obj, false);
    }
}
