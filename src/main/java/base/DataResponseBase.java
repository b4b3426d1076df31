package base;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.serial.JsonMap;

/**
 * The outcome of one request as the retry decision left it: finished (successful), whether to
 * retry and after how long, how long the request took, and its log.
 */
@AnyThread
public abstract class DataResponseBase implements ResponseBase {

    public final boolean finished;
    public final boolean shouldRetry;
    public final long delayMillis;
    public final long durationMillis;
    @NonNull public final JsonMap log;

    public DataResponseBase(boolean finished, boolean shouldRetry, long delayMillis,
            long durationMillis, @NonNull JsonMap log) {
        this.finished = finished;
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.log = log;
    }

    @Override
    public boolean isSuccess() {
        return finished;
    }
}
