/*
 * Performs one numbered fetch attempt on a worker thread, letting the given RetryPolicy shape the
 * returned FetchResponse.
 */
package app.http;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import base.FetcherBase;

@AnyThread
public interface Fetcher extends FetcherBase {

    @NonNull
    @WorkerThread
    FetchResponse fetch(int attempt, @NonNull RetryPolicy policy);
}
