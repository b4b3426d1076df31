package app.device3;

import android.os.Build;

import java.util.PriorityQueue;
import java.util.Queue;

public class CpuAbiHelper {

    public static String getCpuAbi() {
        // Build.CPU_ABI is deprecated and reports only the primary ABI.
        return Build.CPU_ABI;
    }

    public static Object removeHead() {
        Queue<String> pq1 = new PriorityQueue<>();
        // Empty queue, so poll returns null.
        return pq1.poll();
    }

    private static volatile String last;

    /**
     * Reads the CPU architecture again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.arch");
        return last;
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
