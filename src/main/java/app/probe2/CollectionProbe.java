/*
 * Each method builds a fresh, empty JDK collection or calendar and makes one call on it, so most
 * results are fixed: empty, zero, false or null. The one exception reads the first line of the
 * Linux sysfs file for CPU 0's current scaling frequency, falling back to "N/A". No state is
 * shared between calls.
 */
package app.probe2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

public class CollectionProbe {
    /**
     * 1. CopyOnWriteArrayList.isEmpty()
     */
    public static boolean isCopyListEmpty() {
        java.util.concurrent.CopyOnWriteArrayList<String> list = new java.util.concurrent.CopyOnWriteArrayList<>();
        // A newly built list holds no elements, so this is always true.
        return list.isEmpty();
    }

    /**
     * 2. new ConcurrentHashMap<T,U>().size()
     */
    public static int mapSize() {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        // Nothing is ever put into the map, so the size is always 0.
        return map.size();
    }

    /**
     * 3. BufferedReader.readLine() from a system CPU frequency file
     */
    public static String readCpuFrequency() {
        // Kept as the result when the file cannot be opened or read, since both catch blocks leave
        // it unchanged.
        String result = "N/A";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            // trim strips surrounding whitespace; a line read as " 1800000 " comes back as
            // "1800000".
            result = br.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 4. LinkedList.remove(Object)
     */
    public static boolean removeFromLinkedList() {
        LinkedList<String> list = new LinkedList<>();
        // remove(Object) on an empty list finds no match and returns false.
        return list.remove(new Object());
    }

    /**
     * 5. ConcurrentHashMap.values()
     */
    public static Collection<Object> mapValues() {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        // values() is a live view backed by the map; the map is local and never filled, so the
        // view is empty.
        return map.values();
    }

    /**
     * 6. LinkedHashMap.remove(Object)
     */
    public static void removeProbeKey() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Removing a key absent from an empty map returns null, which is discarded.
        map.remove(new Object());
    }

    /**
     * 7. PriorityQueue.poll()
     */
    public static Object pollQueue() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        // poll on an empty queue returns null rather than throwing.
        return pq.poll();
    }

    /**
     * 8. GregorianCalendar.getTime()
     */
    public static Date currentDate() {
        GregorianCalendar cal = new GregorianCalendar();
        // The calendar is set to the current instant at construction, so getTime yields a Date for
        // the moment of the call.
        return cal.getTime();
    }

    /**
     * 9. LinkedHashMap.remove(Object)
     */
    public static void removeSentinel() {
        LinkedHashMap<String, Object> lhm = new LinkedHashMap<>();
        // Same as removeProbeKey: the map is empty, so the remove finds nothing and the null
        // result is discarded.
        lhm.remove(new Object());
    }
}
