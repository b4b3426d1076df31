/*
 * Immutable Permit value built through three factories: allowed (retryable, no wait), retry-after
 * (not allowed but retryable with a wait), and denied (neither allowed nor retryable).
 */
package app.ratelimit;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class SimplePermit implements Permit {
    public final boolean allowed;
    public final boolean retryable;
    public final long waitMillis;

    public SimplePermit(boolean allowed, boolean retryable, long waitMillis) {
        this.allowed = allowed;
        this.retryable = retryable;
        this.waitMillis = waitMillis;
    }

    @NonNull
    public static Permit createAllowed() {
        return new SimplePermit(true, true, 0L);
    }

    @NonNull
    public static Permit createRetryAfter(long waitMillis) {
        // Negative waits are clamped to 0, so a window that has just closed yields a zero delay
        // rather than a negative one.
        return new SimplePermit(false, true, Math.max(0L, waitMillis));
    }

    @NonNull
    public static Permit createDenied() {
        return new SimplePermit(false, false, 0L);
    }

    @Override
    public boolean isAllowed() {
        return allowed;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public long getWaitMillis() {
        return waitMillis;
    }
}
