/*
 * Maps an attempt number, a flag for whether the request finished without an I/O error, and the
 * response body to a RetryDecision to finish, retry or give up.
 */
package app.http;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.serial.JsonValue;

@AnyThread
public interface RetryPolicy {

    @NonNull
    @WorkerThread
    RetryDecision decide(int attempt, boolean success, @NonNull JsonValue response);
}
