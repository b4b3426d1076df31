package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import z1.PayloadItem;

/**
 * A session window with its pause payload, timing and active count.
 */
@AnyThread
public interface SessionWindow
    extends Loadable
{
    /**
     * Sets the payload to send when the window pauses.
     *
     * @param payload The payload, or null.
     */
    public void setPausePayload(@Nullable final PayloadItem payload);

    /**
     * Gets the payload to send when the window pauses.
     *
     * @return The payload, or null.
     */
    @Nullable
    public PayloadItem getPausePayload();

    /**
     * Sets whether the pause of the window was sent.
     *
     * @param windowPauseSent True if sent.
     */
    public void setWindowPauseSent(final boolean windowPauseSent);

    /**
     * Returns true if the pause of the window was sent.
     *
     * @return True if sent.
     */
    public boolean isWindowPauseSent();

    /**
     * Sets the start time of the window.
     *
     * @param windowStartTimeMillis The start time in milliseconds.
     */
    public void setWindowStartTimeMillis(final long windowStartTimeMillis);

    /**
     * Returns the start time of the window.
     *
     * @return The start time in milliseconds.
     */
    public long getWindowStartTimeMillis();

    /**
     * Sets the count of windows.
     *
     * @param windowCount The window count.
     */
    public void setWindowCount(final long windowCount);

    /**
     * Returns the count of windows.
     *
     * @return The window count.
     */
    public long getWindowCount();

    /**
     * Sets the uptime of the window.
     *
     * @param windowUptimeMillis The uptime in milliseconds.
     */
    public void setWindowUptimeMillis(final long windowUptimeMillis);

    /**
     * Returns the uptime of the window.
     *
     * @return The uptime in milliseconds.
     */
    public long getWindowUptimeMillis();

    /**
     * Sets the active count of the window.
     *
     * @param activeCount The active count.
     */
    public void setActiveCount(final int activeCount);

    /**
     * Returns the active count of the window.
     *
     * @return The active count.
     */
    public int getActiveCount();
}
