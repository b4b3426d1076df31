package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task2.StateMachine;
import app.deeplink.LinkPayload;
import n1.AppState;
import app.serial.JsonMap;
import app.task2.TaskStatus;
import app.deeplink.DeeplinkDataSource;
import z1.PayloadItem;

/**
 * Tracks launch stats and any launch related values.
 */
@AnyThread
public interface SessionState extends Loadable {
    /**
     * Gets session time millis.
     *
     * @return The session time in millis.
     */
    long getSessionTimeMillis();

    /**
     * Gets any session payload.
     *
     * @return The session payload.
     */
    @Nullable
    PayloadItem getSessionPayload();

    /**
     * Indicates if this is the first session.
     *
     * @return True if the first session, otherwise false.
     */
    boolean isFirstRun();

    /**
     * Indicates if a session is currently active.
     *
     * @return True if a session is active, otherwise false.
     */
    boolean isSessionActive();

    /**
     * Gets any application app state.
     *
     * @return The application state.
     */
    @Nullable
    AppState getAppState();

    /**
     * Gets the state machine that manages session state.
     *
     * @return The state machine for the session.
     */
    @NonNull
    StateMachine getStateMachine();

    /**
     * Indicates if the session is actively paused.
     *
     * @return True if paused, otherwise false.
     */
    boolean isPaused();

    /**
     * Indicates if the session is ready to start.
     *
     * @return True if the session is ready to start, otherwise false.
     */
    boolean isReadyToStart();

    /**
     * Gets any link payload populated.
     *
     * @return The link payload.
     */
    @Nullable
    LinkPayload getLinkPayload();

    /**
     * Gets the identity payload.
     *
     * @return The identity payload.
     */
    @NonNull
    JsonMap getIdentityPayload();

    /**
     * Gets the init payload.
     *
     * @return The init payload.
     */
    @NonNull
    JsonMap getInitPayload();

    /**
     * Gets the install time in millis.
     *
     * @return The install time in millis.
     */
    long getInstallTimeMillis();

    /**
     * Gets the attribution payload.
     *
     * @return The attribution payload.
     */
    @NonNull
    TaskStatus getAttributionPayload();

    /**
     * Gets the token payload.
     *
     * @return The token payload.
     */
    @NonNull
    JsonMap getTokenPayload();

    /**
     * Gets the privacy state.
     *
     * @return The privacy state.
     */
    @Nullable
    DeeplinkDataSource getPrivacyState();

    /**
     * Sets the current app state.
     *
     * @param appState The app state.
     */
    void setAppState(@Nullable AppState appState);

    /**
     * Sets the state machine.
     *
     * @param stateMachine The state machine to set.
     */
    void setStateMachine(@NonNull StateMachine stateMachine);

    /**
     * Indicates the session is paused.
     *
     * @param isPaused True if paused, false if resumed.
     */
    void setPaused(boolean isPaused);

    /**
     * Sets any deep link payload.
     *
     * @param linkPayload The deep link payload.
     */
    void setLinkPayload(@Nullable LinkPayload linkPayload);

    /**
     * Sets the first run value.
     *
     * @param isFirstRun True if first run, otherwise false.
     */
    void setFirstRun(boolean isFirstRun);

    /**
     * Sets any session payload.
     *
     * @param sessionPayload The session payload.
     */
    void setSessionPayload(@Nullable PayloadItem sessionPayload);

    /**
     * Sets the init payload.
     *
     * @param initPayload The init payload.
     */
    void setInitPayload(@NonNull JsonMap initPayload);

    /**
     * Sets the session time millis.
     *
     * @param sessionTimeMillis The session time in millis.
     */
    void setSessionTimeMillis(long sessionTimeMillis);

    /**
     * Sets the install time millis.
     *
     * @param installTimeMillis The install time in millis.
     */
    void setInstallTimeMillis(long installTimeMillis);

    /**
     * Sets the identity payload.
     *
     * @param identityPayload The identity payload.
     */
    void setIdentityPayload(@NonNull JsonMap identityPayload);

    /**
     * Sets the attribution payload.
     *
     * @param attributionPayload The attribution payload.
     */
    void setAttributionPayload(@NonNull TaskStatus attributionPayload);

    /**
     * Sets the token payload.
     *
     * @param tokenPayload The token payload.
     */
    void setTokenPayload(@NonNull JsonMap tokenPayload);

    /**
     * Sets the privacy state.
     *
     * @param dataSource The privacy state data source.
     */
    void setPrivacyState(@Nullable DeeplinkDataSource dataSource);
}
