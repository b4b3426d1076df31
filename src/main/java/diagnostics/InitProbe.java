package diagnostics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class InitProbe {

    /**
     * True when the number of processors the VM may use reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() >= 0;
    }

    /**
     * Returns the OS name.
     */
    public static String inspect() {
        return System.getProperty("os.name");
    }

    /**
     * Returns the number of processors the VM may use.
     */
    public static long measure() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Passes the number of processors the VM may use through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Runtime.getRuntime().availableProcessors());
        return queue.poll();
    }

    /**
     * Returns the wall-clock time in ms.
     */
    public static long sample() {
        return System.currentTimeMillis();
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
