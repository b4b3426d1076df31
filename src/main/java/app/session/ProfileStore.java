package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import y0.Store;

/**
 * Holds the device profile and records it to persistent storage under "main.".
 */
@AnyThread
public final class ProfileStore
        extends BaseModule
        implements ProfileState
{
    /**
     * The tracker's start time; a first start recorded at this time makes this the first launch.
     */
    public final long startTimeMillis;

    @Nullable public String userId = null;
    @Nullable public String pushToken = null;
    @NonNull public String appVersion = "";
    @Nullable public String installId = null;
    public long installTimeMillis = 0;
    public boolean optedOut = false;
    public long sessionCount = 0;
    @Nullable public String appGuidOverride = null;
    @Nullable public String deviceIdOverride = null;
    @Nullable public String generatedDeviceId = null;
    public boolean lastLaunchInstantApp = false;

    public ProfileStore(@NonNull final Store store, final long startTimeMillis)
    {
        super(store);
        this.startTimeMillis = startTimeMillis;
    }

    @WorkerThread
    @Override
    public synchronized void loadState()
    {
        userId = store.getString("main.user_id", null);
        pushToken = store.getString("main.push_token", null);
        appVersion = store.getString("main.app_version", "");
        installId = store.getString("main.install_id", null);
        installTimeMillis = store.getLong("main.install_time_millis", 0);
        optedOut = store.optBoolean("main.opted_out", false);
        sessionCount = store.getLong("main.session_count", 0);
        appGuidOverride = store.getString("main.app_guid_override", null);
        deviceIdOverride = store.getString("main.device_id_override", null);
        generatedDeviceId = store.getString("main.device_id", null);
        lastLaunchInstantApp = store.optBoolean("main.last_launch_instant_app", false);
    }

    // A null value removes its key, so a later load reads null again.
    private void putNullable(@NonNull final String key, @Nullable final String value)
    {
        if (value != null) {
            store.setString(key, value);
        } else {
            store.remove(key);
        }
    }

    @Override
    public synchronized void setUserId(@NonNull final String userId)
    {
        this.userId = userId;
        store.setString("main.user_id", userId);
    }

    @Nullable
    @Override
    public synchronized String getUserId()
    {
        return userId;
    }

    @Override
    public synchronized void setPushToken(@Nullable final String pushToken)
    {
        this.pushToken = pushToken;
        putNullable("main.push_token", pushToken);
    }

    @Nullable
    @Override
    public synchronized String getPushToken()
    {
        return pushToken;
    }

    @Override
    public synchronized void setAppVersion(@NonNull final String appVersionCode)
    {
        appVersion = appVersionCode;
        store.setString("main.app_version", appVersion);
    }

    @NonNull
    @Override
    public synchronized String getAppVersion()
    {
        return appVersion;
    }

    @Override
    public synchronized void setInstallId(@Nullable final String installId)
    {
        this.installId = installId;
        putNullable("main.install_id", installId);
    }

    @Override
    public synchronized void setInstallTimeMillis(final long installTimeMillis)
    {
        this.installTimeMillis = installTimeMillis;
        store.putLong("main.install_time_millis", installTimeMillis);
    }

    @Override
    public synchronized long getInstallTimeMillis()
    {
        return installTimeMillis;
    }

    @Override
    public synchronized void setOptedOut(final boolean isOptedOut)
    {
        optedOut = isOptedOut;
        store.putBoolean("main.opted_out", optedOut);
    }

    @Override
    public synchronized boolean isOptedOut()
    {
        return optedOut;
    }

    @Override
    public synchronized boolean isTrackingEnabled()
    {
        return !optedOut;
    }

    @Override
    public synchronized void setSessionCount(final long sessionCount)
    {
        this.sessionCount = sessionCount;
        store.putLong("main.session_count", sessionCount);
    }

    @Override
    public synchronized long getSessionCount()
    {
        return sessionCount;
    }

    @Nullable
    @Override
    public synchronized String getKochavaAppId()
    {
        return appGuidOverride;
    }

    @Nullable
    @Override
    public synchronized String getKochavaDeviceId()
    {
        return deviceIdOverride;
    }

    @Override
    public synchronized void setGeneratedDeviceId(@NonNull final String deviceId)
    {
        generatedDeviceId = deviceId;
        store.setString("main.device_id", deviceId);
    }

    @Nullable
    @Override
    public synchronized String getGeneratedDeviceId()
    {
        return generatedDeviceId;
    }

    @Override
    public synchronized boolean isFirstLaunch()
    {
        return installTimeMillis == startTimeMillis;
    }

    @Override
    public synchronized void setInstantApp(final boolean isInstantApp)
    {
        lastLaunchInstantApp = isInstantApp;
        store.putBoolean("main.last_launch_instant_app", lastLaunchInstantApp);
    }

    @Override
    public synchronized boolean wasInstantApp()
    {
        return lastLaunchInstantApp;
    }

    @Nullable
    @Override
    public synchronized String getTrackingId()
    {
        return installId;
    }

    @Override
    public synchronized boolean isInvalidated()
    {
        return generatedDeviceId == null;
    }
}
