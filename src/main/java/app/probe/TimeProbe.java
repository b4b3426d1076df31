/*
 * Helpers that return views over empty concurrent skip-list maps, the current date and hour, an
 * iterator over an empty set, a Hashtable size and the validity of a new file descriptor. Each
 * method builds its objects fresh, and nothing is shared.
 */
package app.probe;

import java.io.FileDescriptor;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class TimeProbe {
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentNavigableMap<Object, Object> cMap = new ConcurrentSkipListMap<>();
        // Both bounds are inclusive here. openEndSubMap differs only by excluding the upper bound.
        return cMap.subMap(new Object(), true, new Object(), true);
    }

    public static Date currentDate() {
        return new Date();
    }

    public static int currentHourOfDay() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone.
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static Iterator copyOnWriteIterator() {
        CopyOnWriteArraySet<Object> copyOnWriteArraySet = new CopyOnWriteArraySet();
        // A copy-on-write iterator is a snapshot, so it stays empty even if elements are added
        // later.
        return copyOnWriteArraySet.iterator();
    }

    public static ConcurrentNavigableMap openEndSubMap() {
        ConcurrentNavigableMap<Object, Object> cMap = new ConcurrentSkipListMap<>();
        return cMap.subMap(new Object(), true, new Object(), false);
    }

    public static ConcurrentNavigableMap closedSubMap() {
        ConcurrentNavigableMap<Object, Object> cMap = new ConcurrentSkipListMap<>();
        return cMap.subMap(new Object(), true, new Object(), true);
    }

    public static int hashtableSizeCheck() {
        Map<Object, Object> table = new Hashtable<>();
        return table.size();
    }

    public static boolean isFileDescriptorValid() {
        FileDescriptor fdesc = new FileDescriptor();
        try {
            // A FileDescriptor built by the default constructor refers to no open file, so valid
            // returns false.
            return fdesc.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
