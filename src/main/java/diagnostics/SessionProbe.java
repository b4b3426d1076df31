package diagnostics;

import android.os.Process;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
}
