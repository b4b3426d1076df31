/*
 * Callers set an interval, then call acquire before each action and follow the returned Permit.
 */
package app.ratelimit;

import androidx.annotation.AnyThread;

@AnyThread
public interface RateLimiter {

    /**
     * Sets the minimum interval between consecutive permitted calls.
     * Negative values deny all calls.
     */
    void setInterval(long intervalMillis);

    Permit acquire();
}
