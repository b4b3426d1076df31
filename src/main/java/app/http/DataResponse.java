/*
 * Wraps the outcome of one fetch attempt as a FetchResponse, pairing the retry flags, delay,
 * duration and log held by the base class with a JSON payload. The factories fix the flag
 * combinations: success is finished, with no retry and zero delay, and failure is unfinished, with
 * the retry flag and delay supplied by the caller.
 */
package app.http;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import base.DataResponseBase;
import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.Value;

@AnyThread
public final class DataResponse extends DataResponseBase implements FetchResponse {

    @NonNull public final JsonValue data;

    public DataResponse(boolean finished, boolean shouldRetry, long delayMillis,
            long durationMillis, @NonNull JsonMap log, @NonNull JsonValue data) {
        super(finished, shouldRetry, delayMillis, durationMillis, log);
        this.data = data;
    }

    @NonNull
    public static FetchResponse failure(long durationMillis, boolean retry, long delayMillis,
            @NonNull JsonMap log) {
        // A failure carries an empty-string JSON value so data is never null, but getData throws
        // rather than return it whenever isSuccess reports false.
        return new DataResponse(false, retry, delayMillis, durationMillis, log, Value.ofString(""));
    }

    @NonNull
    public static FetchResponse success(long durationMillis, @NonNull JsonMap log,
            @NonNull JsonValue data) {
        return new DataResponse(true, false, 0, durationMillis, log, data);
    }

    @NonNull
    @Override
    public JsonValue getData() {
        if (!isSuccess()) {
            throw new IllegalStateException("Data not accessible on failure.");
        }
        return data;
    }
}
