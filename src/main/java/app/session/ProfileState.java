package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stores profile state information about the instance.
 */
@AnyThread
public interface ProfileState
    extends Loadable
{
    /**
     * Sets the user id storage.
     *
     * @param userId The user id.
     */
    public void setUserId(@NonNull final String userId);

    /**
     * Returns the user id from storage.
     *
     * @return The user id, or null.
     */
    @Nullable
    public String getUserId();

    /**
     * Sets the push token storage.
     *
     * @param pushToken The push token.
     */
    public void setPushToken(@Nullable final String pushToken);

    /**
     * Returns the push token from storage.
     *
     * @return The push token or null.
     */
    @Nullable
    public String getPushToken();

    /**
     * Sets the app version code.
     *
     * @param appVersionCode The app version code.
     */
    public void setAppVersion(@NonNull final String appVersionCode);

    /**
     * Gets the app version code.
     *
     * @return The app version code.
     */
    @NonNull
    public String getAppVersion();

    /**
     * Sets the install id.
     *
     * @param installId The install id, or null.
     */
    public void setInstallId(@Nullable final String installId);

    /**
     * Sets the install time.
     *
     * @param installTimeMillis The install time.
     */
    public void setInstallTimeMillis(final long installTimeMillis);

    /**
     * Returns the install time.
     *
     * @return The install time.
     */
    public long getInstallTimeMillis();

    /**
     * Sets the optout state.
     *
     * @param isOptedOut True if currently opted out.
     */
    public void setOptedOut(final boolean isOptedOut);

    /**
     * Returns true if currently opted out.
     *
     * @return The optout state.
     */
    public boolean isOptedOut();

    /**
     * Gets whether tracking is enabled.
     *
     * @return True if tracking is enabled.
     */
    public boolean isTrackingEnabled();

    /**
     * Sets the count of sessions processed.
     *
     * @param sessionCount The count of sessions processed.
     */
    public void setSessionCount(final long sessionCount);

    /**
     * Returns the count of sessions processed.
     *
     * @return The session count.
     */
    public long getSessionCount();

    /**
     * Returns the app guid the server set in place of the app's own, or null.
     *
     * @return The app guid override.
     */
    @Nullable
    public String getKochavaAppId();

    /**
     * Returns the device id the server set in place of the generated one, or null.
     *
     * @return The device id override.
     */
    @Nullable
    public String getKochavaDeviceId();

    /**
     * Sets the device id generated on the first start.
     *
     * @param deviceId The generated device id.
     */
    public void setGeneratedDeviceId(@NonNull final String deviceId);

    /**
     * Returns the device id generated on the first start, or null before it.
     *
     * @return The generated device id.
     */
    @Nullable
    public String getGeneratedDeviceId();

    /**
     * Returns true when the first start was recorded in this run.
     *
     * @return The first launch state.
     */
    public boolean isFirstLaunch();

    /**
     * Sets whether this launch is an instant app.
     *
     * @param isInstantApp True if an instant app.
     */
    public void setInstantApp(final boolean isInstantApp);

    /**
     * Returns whether the last launch was an instant app.
     *
     * @return True if it was.
     */
    public boolean wasInstantApp();

    /**
     * Returns the install id the requests are tracked under (see setInstallId), or null.
     *
     * @return The tracking id.
     */
    @Nullable
    public String getTrackingId();

    /**
     * Returns true when the profile has no generated device id, so it has to be set up again.
     *
     * @return The invalidated state.
     */
    public boolean isInvalidated();
}
