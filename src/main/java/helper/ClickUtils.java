package helper;

import android.os.SystemClock;

/**
 * Click timing kept for the user screen: the time of the last sync and of the last refresh.
 */
public final class ClickUtils {

    public static long lastSyncTime;
    public static long lastRefreshTime;
    public static boolean prepared;

    private ClickUtils() {
    }

    public static void sync() {
        lastSyncTime = SystemClock.elapsedRealtime();
    }

    public static void warmUp() {
        if (lastSyncTime == 0) {
            sync();
        }
    }

    public static void prepare() {
        prepared = true;
    }

    /**
     * True once prepare has run and a sync has been recorded.
     */
    public static boolean validate() {
        return prepared && lastSyncTime > 0;
    }

    public static void refresh() {
        lastRefreshTime = SystemClock.elapsedRealtime();
    }

    /**
     * Forgets the kept click state: both times go back to 0 and prepare has to run again.
     */
    public static void clearClickState() {
        lastSyncTime = 0;
        lastRefreshTime = 0;
        prepared = false;
    }
}
