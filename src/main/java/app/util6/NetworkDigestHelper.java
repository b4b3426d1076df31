package app.util6;

import android.os.SystemClock;

import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Digest algorithm reads. Each call is quick and opens no file or connection.
 */
public final class NetworkDigestHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The message digest algorithms on offer and the MAC algorithms on offer, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Security.getAlgorithms("MessageDigest").toString());
        values.add(Security.getAlgorithms("Mac").toString());
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the number of message digest algorithms.
     */
    public static long measure() {
        return Security.getAlgorithms("MessageDigest").size();
    }

    /**
     * A new map holding the message digest algorithms on offer, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("digest", Security.getAlgorithms("MessageDigest").toString());
        return values;
    }

    /**
     * The message digest algorithms on offer and the MAC algorithms on offer, joined by a slash.
     */
    public static String probe() {
        return Security.getAlgorithms("MessageDigest").toString() + "/" + Security.getAlgorithms("Mac").toString();
    }

    /**
     * Reads the message digest algorithms on offer again and keeps it as the last value.
     */
    public static String refresh() {
        last = Security.getAlgorithms("MessageDigest").toString();
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads the message digest algorithms on offer under the class lock and keeps it as the last
     * value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Security.getAlgorithms("MessageDigest").toString();
            return last;
        }
    }

    /**
     * True when the MAC algorithms on offer is set and not empty.
     */
    public static boolean validate() {
        String value = Security.getAlgorithms("Mac").toString();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.security.MessageDigest so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.security.MessageDigest");
    }
}
