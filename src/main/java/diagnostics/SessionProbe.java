package diagnostics;

import android.os.Process;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Session reads. Each call is quick and opens no file or connection.
 */
public final class SessionProbe {

    private static volatile String last;

    /**
     * Returns a new session id.
     */
    public static String inspect() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the time since boot in ms.
     */
    public static long measure() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * A new map holding a new session id, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("session", UUID.randomUUID().toString());
        return values;
    }

    /**
     * Reads a new session id again and keeps it as the last value.
     */
    public static String refresh() {
        last = UUID.randomUUID().toString();
        return last;
    }

    /**
     * Returns the CPU time used by this process in ms.
     */
    public static long sample() {
        return Process.getElapsedCpuTime();
    }

    /**
     * True when a new session id is known.
     */
    public static boolean verify() {
        return UUID.randomUUID().toString() != null;
    }

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the time since boot in ms reads as zero or more.
     */
    public static boolean check() {
        return SystemClock.elapsedRealtime() >= 0;
    }

    /**
     * Returns the CPU time used by this process in ms.
     */
    public static long count() {
        return Process.getElapsedCpuTime();
    }

    /**
     * Returns the time since boot in hex as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Long.toHexString(SystemClock.elapsedRealtime()));
    }

    /**
     * Pushes a new session id on a new stack and peeks at it.
     */
    public static String peek() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(UUID.randomUUID().toString()));
        return stack.peek();
    }

    /**
     * Passes the time since boot in ms through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) SystemClock.elapsedRealtime());
        return queue.poll();
    }

    /**
     * A new session id and the time since boot in hex, joined by a slash.
     */
    public static String probe() {
        return UUID.randomUUID().toString() + "/" + Long.toHexString(SystemClock.elapsedRealtime());
    }

    /**
     * Returns the time since boot in hex.
     */
    public static String query() {
        return Long.toHexString(SystemClock.elapsedRealtime());
    }

    /**
     * Returns a new session id, or an empty string when unknown.
     */
    public static String read() {
        String value = UUID.randomUUID().toString();
        return value == null ? "" : value;
    }

    /**
     * Counts the digits in a new session id.
     */
    public static int scan() {
        String value = String.valueOf(UUID.randomUUID().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the time since boot in hex is known and not empty.
     */
    public static boolean test() {
        String value = Long.toHexString(SystemClock.elapsedRealtime());
        return value != null && !value.isEmpty();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * Loads java.util.UUID so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.UUID");
    }
}
