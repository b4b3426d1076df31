package app.util6;

import android.os.SystemClock;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local network reads. Each call is quick and opens no file or connection.
 */
public final class NetworkKeyHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The loopback address and the default HTTP user agent, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(InetAddress.getLoopbackAddress().getHostAddress());
        values.add(System.getProperty("http.agent"));
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the length of the loopback address in bytes.
     */
    public static long measure() {
        return InetAddress.getLoopbackAddress().getAddress().length;
    }

    /**
     * A new map holding the loopback address, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("network", InetAddress.getLoopbackAddress().getHostAddress());
        return values;
    }

    /**
     * Reads the loopback address again and keeps it as the last value.
     */
    public static String refresh() {
        last = InetAddress.getLoopbackAddress().getHostAddress();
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
     * Reads the loopback address under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = InetAddress.getLoopbackAddress().getHostAddress();
            return last;
        }
    }

    /**
     * True when the default HTTP user agent is set and not empty.
     */
    public static boolean validate() {
        String value = System.getProperty("http.agent");
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.net.URI so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.net.URI");
    }
}
