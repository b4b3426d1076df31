package app.util5;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class SystemInfoUtils {

    private SystemInfoUtils() {
    }

    public static boolean addAllFromEmptySet() {
        return new java.util.HashSet<Object>().addAll(new java.util.HashSet<Object>());
    }

    public static int emptyQueueSize() {
        return new java.util.LinkedList<Object>().size();
    }

    public static long getCpuTotalTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public static String getNotificationsDirectory() {
        return android.os.Environment.DIRECTORY_NOTIFICATIONS;
    }

    public static String getPicturesDirectory() {
        return android.os.Environment.DIRECTORY_PICTURES;
    }

    public static boolean isPriorityQueueEmpty() {
        return new java.util.PriorityQueue<Integer>().isEmpty();
    }

    public static Object putDummyEntry() {
        return new java.util.HashMap<String, Object>().put("key", "value");
    }
}
