/*
 * Immutable RetryDecision whose factories encode what a RetryPolicy can answer: done (finished),
 * giveUp (neither finished nor retrying), or retry now or after a delay. retryNow stores -1, which
 * RemoteFetcher.buildResponse replaces with the default delay for the attempt.
 */
package app.http;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class DefaultRetryDecision implements RetryDecision {

    public final boolean finished;
    public final boolean retry;
    public final long delayMillis;

    public DefaultRetryDecision(boolean finished, boolean retry, long delayMillis) {
        this.finished = finished;
        this.retry = retry;
        this.delayMillis = delayMillis;
    }

    @NonNull
    public static RetryDecision done() {
        return new DefaultRetryDecision(true, false, 0);
    }

    @NonNull
    public static RetryDecision giveUp() {
        return new DefaultRetryDecision(false, false, 0);
    }

    @NonNull
    public static RetryDecision retryNow() {
        return new DefaultRetryDecision(false, true, -1);
    }

    @NonNull
    public static RetryDecision retryAfter(long delayMillis) {
        // Negative input is clamped, so -500 becomes 0; among the factories only retryNow yields
        // the negative default-delay marker.
        return new DefaultRetryDecision(false, true, Math.max(0L, delayMillis));
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean shouldRetry() {
        return retry;
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }
}
