/*
 * Three stateless helpers, each working only on an object it creates itself: a new JAR entry's
 * time, a cleared concurrent map, and a blank bit set.
 */
package app.diagnostics3;

import java.util.BitSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

public class JarEntryUtils
{
    /**
     * Возвращает время записи JAR
     */
    public static long jarEntryTime()
    {
        JarEntry je = new JarEntry("zipFile");
        // No time was set on the entry, so getTime returns -1.
        long time = je.getTime();
        return time;
    }

    /**
     * Очищает ConcurrentHashMap
     */
    public static void clearConcurrentMap()
    {
        ConcurrentHashMap map = new ConcurrentHashMap();
        map.clear();
    }

    public static BitSet newBitSet()
    {
        BitSet set = new BitSet();
        return set;
    }
}
