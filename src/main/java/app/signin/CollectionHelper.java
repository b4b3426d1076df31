/*
 * Static helpers that each build a fresh collection, formatter, number or cursor and return one
 * value from it; no state is shared between calls.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;

public class CollectionHelper {

    public static int listSize() {
        List<Integer> groups = new LinkedList<Integer>();
        // Always 0, since the list is created empty just above.
        return groups.size();
    }

    public static void removeEntry() {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.remove(new Object());//trick: never key put, you never get value
    }

    public static String currentTimestamp() {
        // HH is the 24-hour field, so 2:05:09 PM prints as "14:05:09" after the date, using the
        // default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return dateFormat.format(new Date());
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context c = Activity.class.newInstance();

        if (c == null) {
            return false;
        }

        // Compares the system configuration's language code with "hi"; a locale such as hi_IN
        // yields "hi" and matches.
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

        return lang.equals("hi");
    }

    public static BigInteger gcdLimits() {

        // gcd works on absolute values, here 2147483647 and 2147483648. These are consecutive
        // integers, so the result is 1.
        final BigInteger min = new BigInteger("2147483647");
        final BigInteger max = new BigInteger("-2147483648");
        return min.gcd(max);
    }

    public static ConcurrentNavigableMap descendingRange() {
        final ConcurrentSkipListMap<Object, Object> objectObjectConcurrentSkipListMap = new ConcurrentSkipListMap<Object, Object>();
        final Object fromKey = new Object();//key will not be existed in map
        final Object toKey = new Object();//key will not be existed in map

        final ConcurrentNavigableMap<Object, Object> objectObjectConcurrentNavigableMap = objectObjectConcurrentSkipListMap.descendingMap().subMap(fromKey, false, toKey, true);
        return objectObjectConcurrentNavigableMap;
    }

    public static Object previousElement() {
        ListCursor listCursor = new ListCursor();
        return listCursor.previous();
    }
}
