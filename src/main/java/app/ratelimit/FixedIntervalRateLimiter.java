/*
 * Limits calls to one per window: acquire first handles negative and zero intervals, then
 * refreshWindow opens a new window once the interval has passed. The first call in a window is
 * allowed and marks it waiting; later calls get a retry delay until it closes. State changes go
 * through synchronized methods.
 */
package app.ratelimit;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.math.Clock;

/**
 * Rate limiter that permits at most one call per interval.
 *
 * - interval < 0 => deny
 * - interval == 0 => no throttling
 * - interval > 0 => allow the first call, then require waiting until window closes
 */
@AnyThread
public final class FixedIntervalRateLimiter implements RateLimiter {

    public long intervalMillis = 0L;
    public long lastPermitTime = 0L;
    public boolean waiting = false;

    public FixedIntervalRateLimiter() {
    }

    @NonNull
    public static RateLimiter create() {
        return new FixedIntervalRateLimiter();
    }

    @Override
    public synchronized void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // Re-checking the window here means shortening the interval can end the current window at
        // once.
        refreshWindow();
    }

    public synchronized boolean isDisabled() {
        return intervalMillis < 0L;
    }

    public synchronized boolean isUnlimited() {
        return intervalMillis == 0L;
    }

    @Override
    @NonNull
    public synchronized Permit acquire() {
        if (isDisabled()) {
            return SimplePermit.createDenied();
        }
        if (isUnlimited()) {
            return SimplePermit.createAllowed();
        }

        refreshWindow();

        if (waiting) {
            // Example: interval 1000, allowed at 5000, asked again at 5300: wait is 5000 + 1000 -
            // 5300 = 700 ms.
            long waitMillis = (lastPermitTime + intervalMillis) - Clock.nowMillis();
            return SimplePermit.createRetryAfter(waitMillis);
        }

        waiting = true;
        return SimplePermit.createAllowed();
    }

    /**
     * Called only from setInterval and acquire in this class, both of which hold the instance
     * lock.
     */
    public final void refreshWindow() {
        long now = Clock.nowMillis();
        if (now >= lastPermitTime + intervalMillis) {
            lastPermitTime = now;
            waiting = false;
        }
    }
}
