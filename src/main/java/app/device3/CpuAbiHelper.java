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
        // Empty queue, so remove always throws.
        return pq1.remove();
    }
}
