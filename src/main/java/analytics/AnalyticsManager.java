package analytics;

import android.content.Context;

import app.log.LogLevel;
import app.tracker.Tracker;
import app.tracker.TrackerController;
import app.util.Logger;
import tracker.TrackerHost;

/**
 * Starts install analytics for the app and hands out the analytics device id: the attribution
 * tracker is created for the app guid and started; it loads (or on the first start makes) the
 * device id it keeps for the life of the install.
 */
public final class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";

    private static volatile AnalyticsManager instance;

    private String appGuid;
    private Tracker tracker;
    private LogLevel logLevel = LogLevel.INFO;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts analytics once; later calls keep the first app guid.
     */
    public synchronized void init(Context context, String appGuid) {
        if (tracker != null) {
            return;
        }
        this.appGuid = appGuid;
        tracker = TrackerController.create(new TrackerHost(context, appGuid));
        tracker.start();
        if (logLevel != LogLevel.NONE) {
            Logger.logDebug(TAG, "started for app " + appGuid);
        }
    }

    /**
     * The tracker's device id (waits for its saved profile to load), or "" before init.
     */
    public synchronized String getKochavaId() {
        return tracker == null ? "" : tracker.getDeviceId();
    }

    /**
     * How much analytics logs; NONE silences it.
     */
    public synchronized void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }
}
