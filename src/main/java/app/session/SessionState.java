package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.install.StateMachine;
import app.huawei.LinkPayload;
import n1.AppState;
import app.serial.JsonMap;
import app.task2.TaskStatus;
import app.deeplink.DeeplinkDataSource;
import z1.PayloadItem;

/**
 * Tracks the install state and any install related values.
 */
@AnyThread
public interface SessionState extends Loadable {
    /**
     * Gets the time the install was sent.
     *
     * @return The send time in millis, 0 while not sent.
     */
    long getInstallTime();

    /**
     * Gets any install payload waiting to be sent.
     *
     * @return The install payload.
     */
    @Nullable
    PayloadItem getSessionPayload();

    /**
     * Indicates if the install has been sent.
     *
     * @return True once a send time is recorded, otherwise false.
     */
    boolean hasInstalled();

    /**
     * Indicates if the install is sent or waiting to be sent.
     *
     * @return True if sent or a payload is held, otherwise false.
     */
    boolean isSessionActive();

    /**
     * Gets the install referrer.
     *
     * @return The install referrer.
     */
    @Nullable
    AppState getAppState();

    /**
     * Gets what was known about the app when the install was last reported.
     *
     * @return The last install info.
     */
    @NonNull
    StateMachine getStateMachine();

    /**
     * Indicates if the app limits ad tracking.
     *
     * @return True if limited, otherwise false.
     */
    boolean isAppLimitAdTracking();

    /**
     * Indicates if the update watchlist has been initialized.
     *
     * @return True if initialized, otherwise false.
     */
    boolean isUpdateWatchlistInitialized();

    /**
     * Gets the Huawei install referrer.
     *
     * @return The Huawei referrer.
     */
    @Nullable
    LinkPayload getLinkPayload();

    /**
     * Gets a copy of the custom device ids.
     *
     * @return The custom device ids.
     */
    @NonNull
    JsonMap getCustomDeviceIds();

    /**
     * Gets a copy of the identity links.
     *
     * @return The identity links.
     */
    @NonNull
    JsonMap getIdentityLinks();

    /**
     * Gets the count of installs sent.
     *
     * @return The sent count.
     */
    long getSentCount();

    /**
     * Gets the install attribution.
     *
     * @return The install attribution.
     */
    @NonNull
    TaskStatus getInstallAttribution();

    /**
     * Gets the held session data (the update watchlist), not a copy.
     *
     * @return The session data.
     */
    @NonNull
    JsonMap getSessionData();

    /**
     * Gets the deeplink opened in the instant app.
     *
     * @return The instant app deeplink.
     */
    @Nullable
    DeeplinkDataSource getInstantAppDeeplink();

    /**
     * Sets the install referrer.
     *
     * @param appState The install referrer.
     */
    void setAppState(@Nullable AppState appState);

    /**
     * Sets the last install info.
     *
     * @param stateMachine The last install info.
     */
    void setStateMachine(@NonNull StateMachine stateMachine);

    /**
     * Sets whether the app limits ad tracking.
     *
     * @param isAppLimitAdTracking True if limited.
     */
    void setAppLimitAdTracking(boolean isAppLimitAdTracking);

    /**
     * Sets the Huawei install referrer.
     *
     * @param linkPayload The Huawei referrer.
     */
    void setLinkPayload(@Nullable LinkPayload linkPayload);

    /**
     * Sets whether the update watchlist has been initialized.
     *
     * @param isInitialized True if initialized.
     */
    void setUpdateWatchlistInitialized(boolean isInitialized);

    /**
     * Sets any install payload waiting to be sent.
     *
     * @param sessionPayload The install payload.
     */
    void setSessionPayload(@Nullable PayloadItem sessionPayload);

    /**
     * Sets the session data (the update watchlist).
     *
     * @param sessionData The session data.
     */
    void setSessionData(@NonNull JsonMap sessionData);

    /**
     * Sets the time the install was sent.
     *
     * @param installTimeMillis The send time in millis, 0 to send it again.
     */
    void setInstallTime(long installTimeMillis);

    /**
     * Sets the count of installs sent.
     *
     * @param sentCount The sent count.
     */
    void setSentCount(long sentCount);

    /**
     * Sets the custom device ids.
     *
     * @param customDeviceIds The custom device ids.
     */
    void setCustomDeviceIds(@NonNull JsonMap customDeviceIds);

    /**
     * Sets the install attribution.
     *
     * @param attribution The install attribution.
     */
    void setInstallAttribution(@NonNull TaskStatus attribution);

    /**
     * Sets the identity links.
     *
     * @param identityLinks The identity links.
     */
    void setIdentityLinks(@NonNull JsonMap identityLinks);

    /**
     * Sets the deeplink opened in the instant app.
     *
     * @param dataSource The instant app deeplink.
     */
    void setInstantAppDeeplink(@Nullable DeeplinkDataSource dataSource);
}
