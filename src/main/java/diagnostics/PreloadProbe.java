package diagnostics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Heap reads. Each call is quick and opens no file or connection.
 */
public final class PreloadProbe {

    /**
     * True when the free heap in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().freeMemory() >= 0;
    }

    /**
     * Returns the heap limit in bytes, as text.
     */
    public static String inspect() {
        return String.valueOf(Runtime.getRuntime().maxMemory());
    }

    /**
     * Passes the free heap in bytes through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Runtime.getRuntime().freeMemory());
        return queue.poll();
    }

    /**
     * Returns the current heap size in bytes.
     */
    public static long sample() {
        return Runtime.getRuntime().totalMemory();
    }

    /**
     * Counts the digits in the heap limit in bytes, as text.
     */
    public static int scan() {
        String value = String.valueOf(String.valueOf(Runtime.getRuntime().maxMemory()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
