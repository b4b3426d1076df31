package app.errorreport;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.sdk.environment.DeviceInfoSource;
import app.log.LogEntry;

import java.util.List;

/**
 * Error report that accepts an SDK version and log entries.
 */
@AnyThread
public interface ReportCallback
{
    /**
     * Passes this report to the given source.
     *
     * @param deviceInfoSource Non-null source that receives this report.
     */
    void accept(@NonNull DeviceInfoSource deviceInfoSource);

    /**
     * Sets the SDK version number.
     *
     * @param sdkVersion Non-null current SDK version number.
     */
    void setSdkVersion(@NonNull final String sdkVersion);

    /**
     * Sets the log entries included in the report.
     */
    void setLogs(@NonNull final List<LogEntry> logs);
}
