package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.serial.JsonList;
import app.serial.JsonMap;
import app.serial.ValueList;
import app.serial.ValueMap;
import y0.Store;

/**
 * Holds the setup state and records it to persistent storage under "settings.". The event payload
 * and push id lists are held in memory for the run.
 */
@AnyThread
public final class SettingsStore
        extends BaseModule
        implements SessionSettings
{
    @Nullable public String sessionId = null;
    @NonNull public JsonMap startPayload = ValueMap.create();
    public boolean trackingEnabled = true;
    public boolean backgrounded = false;
    public long sessionStartMillis = 0;
    public boolean started = false;
    @NonNull public JsonMap identityData = ValueMap.create();
    @NonNull public final JsonList eventPayload = ValueList.create();
    @NonNull public final JsonList pushIds = ValueList.create();

    public SettingsStore(@NonNull final Store store)
    {
        super(store);
    }

    @WorkerThread
    @Override
    public synchronized void loadState()
    {
        sessionId = store.getString("settings.session_id", null);
        startPayload = store.optMap("settings.start_payload", true);
        trackingEnabled = store.optBoolean("settings.tracking_enabled", true);
        backgrounded = store.optBoolean("settings.backgrounded", false);
        sessionStartMillis = store.getLong("settings.session_start_millis", 0);
        started = store.optBoolean("settings.started", false);
        identityData = store.optMap("settings.identity_data", true);
    }

    @Nullable
    @Override
    public synchronized String getSessionId()
    {
        return sessionId;
    }

    @NonNull
    @Override
    public synchronized JsonMap getStartPayload()
    {
        return startPayload;
    }

    /**
     * The tracker counts as enabled once it has been started.
     */
    @Override
    public synchronized boolean isEnabled()
    {
        return started;
    }

    @Override
    public synchronized boolean isTrackingEnabled()
    {
        return trackingEnabled;
    }

    @Override
    public synchronized boolean isBackgrounded()
    {
        return backgrounded;
    }

    @Override
    public synchronized void setSessionId(@Nullable final String sessionId)
    {
        this.sessionId = sessionId;
        if (sessionId != null) {
            store.setString("settings.session_id", sessionId);
        } else {
            store.remove("settings.session_id");
        }
    }

    @Override
    public synchronized void setSessionStartMillis(final long timeMillis)
    {
        sessionStartMillis = timeMillis;
        store.putLong("settings.session_start_millis", sessionStartMillis);
    }

    @Override
    public synchronized void setStarted(final boolean isStarted)
    {
        started = isStarted;
        store.putBoolean("settings.started", started);
    }

    @Override
    public synchronized void setStartPayload(@NonNull final JsonMap payload)
    {
        startPayload = payload;
        store.putMap("settings.start_payload", startPayload);
    }

    @Override
    public synchronized void setTrackingEnabled(final boolean isEnabled)
    {
        trackingEnabled = isEnabled;
        store.putBoolean("settings.tracking_enabled", trackingEnabled);
    }

    @Override
    public synchronized JsonList getEventPayload()
    {
        return eventPayload;
    }

    @NonNull
    @Override
    public synchronized JsonMap getIdentityData()
    {
        return identityData;
    }

    @Override
    public synchronized void setIdentityData(@NonNull final JsonMap identityData)
    {
        this.identityData = identityData;
        store.putMap("settings.identity_data", identityData);
    }

    @NonNull
    @Override
    public synchronized JsonList getPushIds()
    {
        return pushIds;
    }
}
