/*
 * Defines the entry point that processes a deeplink path within a timeout and reports the outcome
 * through a UI callback.
 */
package app.deeplink;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.threading.UiCallback;

@AnyThread
public interface DeeplinkProcessor
{
    @WorkerThread
    void process(@NonNull String deeplinkPath, long timeoutMillis, @NonNull UiCallback listener);
}
