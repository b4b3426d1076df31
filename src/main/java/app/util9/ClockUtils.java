/*
 * Static helpers that each create a local object and return one reading from it. They cover
 * key-set views of new LinkedHashMaps, a wait on a zero-count latch, the current time as HH:mm:ss,
 * lookups on empty concurrent maps, default atomic values and a class name, and the host name read
 * from the output of the hostname command.
 */
package app.util9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ClockUtils {
    public static Set getLinkedMapKeySetCopy() {
        final LinkedHashMap map = new LinkedHashMap();
        // Returns the map's live key-set view, not a separate set.
        return map.keySet();
    }
    public static void awaitCountDownLatch() throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(0);
        // A latch created with a count of zero is already open, so await returns immediately.
        latch.await();
    }
    public static String formatCurrentTime() {
        // HH is the 24-hour field, so 2:05:09 pm formats as 14:05:09 in the default time zone.
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date());
    }
    public static boolean containsConcurrentMapValue() {
        final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap();
        // A new map holds no values, so this returns false.
        return map.containsValue(new Object());
    }
    public static int getConcurrentMapSize() {
        final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap();
        return map.size();
    }
    public static int getAtomicIntegerValue() {
        final AtomicInteger atomic = new AtomicInteger();
        // A new AtomicInteger starts at 0.
        return atomic.get();
    }
    public static String getAtomicBooleanClassName() {
        final AtomicBoolean atomic = new AtomicBoolean();
        // getName gives the binary name, java.util.concurrent.atomic.AtomicBoolean.
        return atomic.getClass().getName();
    }
    public static Set getLinkedMapKeySet() {
        final LinkedHashMap<Object, Object> map = new LinkedHashMap();
        return map.keySet();
    }
    public static String readHostname() {
        String r = "";
        try {
            final Process p = Runtime.getRuntime().exec("hostname");
            final InputStreamReader ir = new InputStreamReader(p.getInputStream());
            final BufferedReader input = new BufferedReader(ir);
            // Only the first output line is kept; readLine returns null if the process printed
            // nothing.
            r = input.readLine();
        } catch (Exception e) {
            // When the command cannot be started or read, the trace is printed and r keeps its
            // initial value.
            e.printStackTrace();
        }
        return r;
    }
}
