package app.http;

import androidx.annotation.AnyThread;

/**
 * The make-up of a retry decision, usually created by a {@link RetryPolicy}.
 */
@AnyThread
public interface RetryDecision {

    /**
     * The retry is finished, and the request was successful.
     *
     * @return <code>true</code> if the request was successful
     */
    boolean isFinished();

    /**
     * The request should be retried, otherwise it should fail.
     *
     * @return <code>true</code> if the request should be retried
     */
    boolean shouldRetry();

    /**
     * The number of wall-clock milliseconds to wait before retrying.
     *
     * @return The number of milliseconds before retrying, &lt; 0 to use the default delay for the attempt
     */
    long getDelayMillis();
}
