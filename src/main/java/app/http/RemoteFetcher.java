/*
 * Runs an HTTP request through the base client and turns the outcome into a FetchResponse. fetch
 * passes a fixed timeout of 20000 to fetchWithTimeout. fetchWithTimeout times the request and
 * collects any error, the stack trace, the duration, the URL and the response body into a log map.
 * buildResponse then asks the RetryPolicy how to classify the attempt. Both fetch methods
 * synchronize on the instance, so calls on one fetcher run one at a time.
 */
package app.http;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import base.HttpClientBase;
import app.math.Clock;
import app.math.Strings;
import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.Value;
import app.serial.ValueMap;

import java.io.IOException;

@AnyThread
public final class RemoteFetcher extends HttpClientBase implements Fetcher {

    public RemoteFetcher(@NonNull Context context, @NonNull Uri uri,
            @Nullable JsonValue body) {
        super(context, uri, body);
    }

    @NonNull
    public static Fetcher of(@NonNull Context context, @NonNull Uri url) {
        return new RemoteFetcher(context, url, null);
    }

    @NonNull
    public static Fetcher withBody(@NonNull Context context, @NonNull Uri url,
            @NonNull JsonValue body) {
        return new RemoteFetcher(context, url, body);
    }

    @NonNull
    @Override
    @WorkerThread
    public synchronized FetchResponse fetch(int attempt, @NonNull RetryPolicy policy) {
        return fetchWithTimeout(attempt, 20000, policy);
    }

    @NonNull
    @WorkerThread
    public synchronized FetchResponse fetchWithTimeout(int attempt, int timeout, @NonNull RetryPolicy policy) {
        long start = Clock.nowMillis();

        JsonMap log = ValueMap.create();
        // Starts as an empty string so the finally block and the failure response still have a
        // non-null body when performRequest throws before assigning.
        JsonValue responseBody = Value.ofString("");
        try {
            responseBody = HttpClientBase.performRequest(log, context, url,
                    body, requestOptions, timeout);
        } catch (IOException e) {
            log.putString("error", Strings.defaultIfEmpty(e.getMessage(), ""));
            String stackTrace = Log.getStackTraceString(e);
            log.putString("stacktrace", Strings.defaultIfEmpty(stackTrace, ""));
            // The finally block still runs before this return, so the failure log also gets
            // duration, url and response; the policy sees successful=false.
            return buildResponse(attempt, policy, Clock.nowMillis() - start, log, false, responseBody);
        } finally {
            // Logged in seconds as a double, separately from the millisecond duration handed to
            // buildResponse.
            log.putDouble("duration", Clock.millisToSecondsDouble(Clock.nowMillis() - start));
            log.putString("url", url.toString());
            log.putValue("response", responseBody);
        }
        return buildResponse(attempt, policy, Clock.nowMillis() - start, log, true, responseBody);
    }

    @WorkerThread
    public final FetchResponse buildResponse(int attempt, @NonNull RetryPolicy policy, long duration,
            @NonNull JsonMap log, boolean successful, @NonNull JsonValue response) {
        RetryDecision retryStatus = policy.decide(attempt, successful, response);

        // A finished decision yields a success response even when successful is false; otherwise
        // the policy's retry flag and delay go into a failure response.
        if (retryStatus.isFinished()) {
            return DataResponse.success(duration, log, response);
        } else if (retryStatus.getDelayMillis() < 0) {
            // A negative delay falls back to the default delay for this attempt
            return DataResponse.failure(duration, retryStatus.shouldRetry(), retryDelayMillis(attempt), log);
        } else {
            return DataResponse.failure(duration, retryStatus.shouldRetry(), retryStatus.getDelayMillis(),
                    log);
        }
    }
}
