/*
 * Static helpers built around local collections, system display metrics and a single file read.
 * There are no fields and no call order. The collection helpers create their structures inside
 * each call, so their results come only from what that call puts in.
 */
package app.diagnostics5;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Utility helpers for collections, files and display metrics.
 */
public class GeneralUtils {
    /**
     * Finds mode.
     */
    public static int findMode() {
        // The two values are distinct, so each one occurs exactly once.
        int[] numbers = { Integer.MAX_VALUE, Integer.MIN_VALUE };
        int maxCount = 0;
        int mode = 0;
        
        // Counts every value against every other value, which takes O(n²) steps.
        for (int i = 0; i < numbers.length; i++) {
            int count = 0;
            
            for (int j = 0; j < numbers.length; j++) {
                if (numbers[i] == numbers[j]) {
                    count++;
                }
            }
            
            // The strict greater-than keeps the earliest value on a tie. Here i=0 gives count 1,
            // which is more than 0, so mode becomes Integer.MAX_VALUE. i=1 also gives count 1,
            // which is not more than 1, so the method returns Integer.MAX_VALUE.
            if (count > maxCount) {
                maxCount = count;
                mode = numbers[i];
            }
        }
        
        return mode;
    }
    
    /**
     * Returns submap range.
     */
    public static ConcurrentNavigableMap subMapRange() {
        ConcurrentNavigableMap m = new ConcurrentSkipListMap<>();
        return m.subMap(new Object(), true, new Object(), true);
    }
    
    /**
     * Returns screen density.
     */
    public static int getScreenDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // densityDpi is dots per inch, with 160 as the baseline. A value of 480 means three times
        // the baseline.
        return displayMetrics.densityDpi;
    }
    
    /**
     * Copies to list.
     */
    public static <T> List<T> copyToList() {
        Iterable<T> collection = new ArrayList<>();
        List<T> list = new ArrayList<>();
        // Elements are copied in iteration order. The source list is empty, so the result list is
        // empty.
        for (T item : collection) {
            list.add(item);
        }
        return list;
    }
    
    /**
     * Returns whether read file.
     */
    public static boolean canReadFile() {
        try {
            // FileNotFoundException is an IOException, so a missing file takes the catch branch
            // and gives false.
            Reader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int numRead = reader.read(buffer);
            // read returns -1 at end of file. Math.max clamps that to 0, so an empty file gives an
            // empty string instead of an exception.
            String contentBuilder = new String(buffer, 0, Math.max(numRead, 0));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    
    /**
     * Clears map.
     */
    public static void clearMap() {
        Map<Object, Object> cache = new ConcurrentHashMap<>();
        cache.clear();
    }
    
    /**
     * Executes the remove from set operation.
     */
    public static void removeFromSet() {
        Set<Object> activeSet = new LinkedHashSet<>();
        // No element equals a new Object, so remove returns false and the set stays empty.
        activeSet.remove(new Object());
    }
    
    /**
     * Returns set size.
     */
    public static int getSetSize() {
        Set<Object> activeSet = new LinkedHashSet<>();
        // A new set has size 0.
        return activeSet.size();
    }
    
    /**
     * Creates the empty map.
     */
    public static Map createEmptyMap() {
        // Capacity 0 only sets the starting table size. The map grows on the first put.
        return new HashMap<>(0);
    }
    
    /**
     * Returns the key set.
     */
    public static Set<Object> getKeySet() {
        // ConcurrentHashMap extends AbstractMap, so the cast succeeds. The key set is a live view
        // of the map.
        return ((AbstractMap) new ConcurrentHashMap<>()).keySet();
    }
}
