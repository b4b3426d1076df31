package app.ratelimit;

import androidx.annotation.AnyThread;

/**
 * Result of requesting permission to perform an action.
 */
@AnyThread
public interface Permit {

    /**
     * True when the action is allowed to run immediately.
     */
    boolean isAllowed();

    /**
     * True when the caller may retry later after the cooldown has expired.
     */
    boolean isRetryable();

    /**
     * Milliseconds to wait before the next permit becomes available.
     * This value may be 0 for denied or immediate-allow decisions.
     */
    long getWaitMillis();
}
