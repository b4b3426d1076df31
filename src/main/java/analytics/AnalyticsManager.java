package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.log.LogLevel;
import app.util.Logger;

/**
 * Starts install analytics for the app and hands out the analytics device id. The attribution
 * service itself can't be reached here, so the id is made on the first start and kept in the
 * app's preferences; it stays the same for the life of the install.
 */
public final class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";
    private static final String PREFS = "analytics";
    private static final String KEY_DEVICE_ID = "kochava_device_id";

    private static volatile AnalyticsManager instance;

    private String appGuid;
    private String deviceId;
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
        if (deviceId != null) {
            return;
        }
        this.appGuid = appGuid;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // Same shape as the attribution SDK's ids: "KA" followed by 32 hex digits.
            id = "KA" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        if (logLevel != LogLevel.NONE) {
            Logger.logDebug(TAG, "started for app " + appGuid + ", device " + id);
        }
    }

    /**
     * The analytics device id, or "" before init.
     */
    public synchronized String getKochavaId() {
        return deviceId == null ? "" : deviceId;
    }

    /**
     * How much analytics logs; NONE silences it.
     */
    public synchronized void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }
}
