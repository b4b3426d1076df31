package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import callback.SessionWindowCallback;

/**
 * A session window with a callback, timing and retry state.
 */
@AnyThread
public interface SessionWindow
    extends Loadable
{
    /**
     * Sets the callback that will receive window start/end events.
     *
     * @param callback The callback, or null.
     */
    public void setCallback(@Nullable final SessionWindowCallback callback);

    /**
     * Gets the callback that will receive window start/end events.
     *
     * @return The callback, or null.
     */
    @Nullable
    public SessionWindowCallback getCallback();

    /**
     * Sets the enabled state of the window.
     *
     * @param enabled True if enabled.
     */
    public void setEnabled(final boolean enabled);

    /**
     * Returns true if the window is enabled.
     *
     * @return True if enabled.
     */
    public boolean isEnabled();

    /**
     * Sets the start time of the window.
     *
     * @param timeMillis The start time in milliseconds.
     */
    public void setStartTimeMillis(final long timeMillis);

    /**
     * Returns the start time of the window.
     *
     * @return The start time in milliseconds.
     */
    public long getStartTimeMillis();

    /**
     * Sets the expiry time of the window.
     *
     * @param timeMillis The expiry time in milliseconds.
     */
    public void setExpiryTimeMillis(final long timeMillis);

    /**
     * Returns the expiry time of the window.
     *
     * @return The expiry time in milliseconds.
     */
    public long getExpiryTimeMillis();

    /**
     * Sets the update time of the window.
     *
     * @param timeMillis The update time in milliseconds.
     */
    public void setUpdateTimeMillis(final long timeMillis);

    /**
     * Returns the update time of the window.
     *
     * @return The update time in milliseconds.
     */
    public long getUpdateTimeMillis();

    /**
     * Sets the retry count of the window.
     *
     * @param count The retry count.
     */
    public void setRetryCount(final int count);

    /**
     * Returns the retry count of the window.
     *
     * @return The retry count.
     */
    public int getRetryCount();
}
