/*
 * Static helpers that each build a fresh object and return one reading from it. The readings are
 * the tokens of a fixed string, the clock, the public Downloads path, the current calendar second,
 * BigInteger arithmetic, and the results of operations on newly created empty collections. No
 * state is shared between calls.
 */
package app.util10;

import android.os.Environment;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Set;

public class CollectionUtils {
    public static Set<Object> tokenizeToSet() {
        // StringTokenizer splits on whitespace, so "100" yields one token and the set holds just
        // "100".
        java.util.Enumeration enumeration = new java.util.StringTokenizer("100");
        Set<Object> set = new java.util.HashSet<>();
        while (enumeration.hasMoreElements()) {
            set.add(enumeration.nextElement());
        }
        return set;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static boolean removeFromHashSet() {
        return new java.util.HashSet().remove(new Object());
    }

    public static int getCalendarSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static BigInteger subtractBigIntegers() {
        // Subtracting Integer.MIN_VALUE from Integer.MAX_VALUE gives 4294967295, which BigInteger
        // holds exactly even though it lies outside the int range.
        return new java.math.BigInteger("2147483647").subtract(new java.math.BigInteger("-2147483648"));
    }

    public static boolean offerToQueue() {
        return new java.util.concurrent.ConcurrentLinkedQueue().offer(new Object());
    }

    public static Object getFromLinkedHashMap() {
        return new java.util.LinkedHashMap().get(new Object());
    }

    public static int priorityQueueSize() {
        return new java.util.PriorityQueue().size();
    }
}
