package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Tracks the privacy consent state and the time it was set.
 */
@AnyThread
public interface SessionTiming extends Loadable {
    /**
     * Gets the time the consent state was set.
     *
     * @return The consent state time, in millis.
     */
    long getConsentStateTimeMillis();

    /**
     * Sets the privacy state.
     *
     * @param privacy The privacy state.
     */
    void setPrivacy(@NonNull com.kochava.tracker.privacy.internal.ConsentState privacy);

    /**
     * Gets the privacy state.
     *
     * @return The privacy state.
     */
    @NonNull
    com.kochava.tracker.privacy.internal.ConsentState getPrivacy();

    /**
     * Sets the time the consent state was set.
     *
     * @param timeMillis The consent state time, in millis.
     */
    void setConsentStateTimeMillis(long timeMillis);
}
