package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Tracks session timing state.
 */
@AnyThread
public interface SessionTiming extends Loadable {
    /**
     * Gets the start time millis.
     *
     * @return The start time when the session started, in millis.
     */
    long getStartTimeMillis();

    /**
     * Sets the privacy state.
     *
     * @param privacy The privacy state.
     */
    void setPrivacy(@NonNull com.kochava.tracker.privacy.internal.brkjm7_2 privacy);

    /**
     * Gets the privacy state.
     *
     * @return The privacy state.
     */
    @NonNull
    com.kochava.tracker.privacy.internal.brkjm7_2 getPrivacy();

    /**
     * Sets the start time millis.
     *
     * @param startTimeMillis The start time when the session started, in millis.
     */
    void setStartTimeMillis(long startTimeMillis);
}
