package app.proxy;

import android.os.Process;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Process and thread reads. Each call is quick.
 */
public class ProcessInfo {

    public static volatile long last;

    public static boolean check() {
        return Process.myPid() > 0;
    }

    /**
     * Pid, uid and tid, in that order.
     */
    public static List<Integer> collect() {
        List<Integer> ids = new ArrayList<>();
        ids.add(Process.myPid());
        ids.add(Process.myUid());
        ids.add(Process.myTid());
        return ids;
    }

    public static int load() {
        return Process.myUid();
    }

    public static long measure() {
        return Process.getElapsedCpuTime();
    }

    public static int prepare() {
        return Process.myTid();
    }

    public static int probe() {
        return Process.myPid();
    }

    /**
     * Reads the time since boot again and keeps it as the last value.
     */
    public static long refresh() {
        last = SystemClock.elapsedRealtime();
        return last;
    }

    public static void reset() {
        last = 0;
    }

    public static String scan() {
        return Thread.currentThread().getName();
    }

    public static long sync() {
        return SystemClock.uptimeMillis();
    }

    public static int touch() {
        return Thread.currentThread().getPriority();
    }

    public static boolean verify() {
        return Thread.currentThread().isAlive();
    }

    public static int warmUp() {
        return Thread.activeCount();
    }
}
