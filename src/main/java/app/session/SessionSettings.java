package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.serial.JsonList;
import app.serial.JsonMap;

/**
 * Tracks setup state.
 */
@AnyThread
public interface SessionSettings extends Loadable
{
    /**
     * Gets the session id.
     *
     * @return The session id.
     */
    @Nullable
    String getSessionId();

    /**
     * Gets the start payload.
     *
     * @return The start payload.
     */
    @NonNull
    JsonMap getStartPayload();

    /**
     * Indicates if the tracker is enabled.
     *
     * @return True if the tracker is enabled, otherwise false.
     */
    boolean isEnabled();

    /**
     * Indicates if tracking should be enabled or disabled.
     *
     * @return True if tracking is enabled, otherwise false.
     */
    boolean isTrackingEnabled();

    /**
     * Indicates if the tracker is backgrounded.
     *
     * @return True if the tracker is backgrounded, otherwise false.
     */
    boolean isBackgrounded();

    /**
     * Sets the session id.
     *
     * @param sessionId The session id.
     */
    void setSessionId(@Nullable String sessionId);

    /**
     * Sets the session start time.
     *
     * @param timeMillis The start time, in milliseconds.
     */
    void setSessionStartMillis(long timeMillis);

    /**
     * Indicates the tracker is started.
     *
     * @param isStarted True if started, otherwise false.
     */
    void setStarted(boolean isStarted);

    /**
     * Sets the start payload.
     *
     * @param payload The start payload.
     */
    void setStartPayload(@NonNull JsonMap payload);

    /**
     * Set whether tracking is enabled or disabled.
     *
     * @param isEnabled True if enabled, otherwise false if disabled.
     */
    void setTrackingEnabled(boolean isEnabled);

    /**
     * Gets the event payload.
     *
     * @return The event payload.
     */
    JsonList getEventPayload();

    /**
     * Gets the identity data.
     *
     * @return The identity data.
     */
    @NonNull
    JsonMap getIdentityData();

    /**
     * Sets the identity data.
     *
     * @param identityData The identity data.
     */
    void setIdentityData(@NonNull JsonMap identityData);

    /**
     * Gets the held list of the latest push message ids, not a copy.
     *
     * @return The push message ids.
     */
    @NonNull
    JsonList getPushIds();
}
