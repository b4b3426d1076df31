package diagnostics;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * CPU reads. Each call is quick and opens no file or connection.
 */
public final class WarmupProbe {

    /**
     * True when the number of processors the VM may use reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() >= 0;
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
     * Returns the CPU time used by this process in ms.
     */
    public static long sample() {
        return Process.getElapsedCpuTime();
    }

    /**
     * Counts the digits in the CPU architecture.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("os.arch"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
