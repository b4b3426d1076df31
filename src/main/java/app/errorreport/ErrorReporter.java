/*
 * Sends one error report for a throwable to a remote endpoint. A caller gets a reporter from
 * create, may call setSdkVersion and setLogs, then passes it to accept, which queues run on the
 * source's pool. run builds a JSON payload and posts it with this object as the retry policy. The
 * payload carries the action, the app id and a data map whose message is the prefixed JSON text
 * from buildReport. Because decide ends every attempt, no retry is ever requested.
 */
package app.errorreport;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.http.DefaultRetryDecision;
import app.http.Fetcher;
import app.http.RemoteFetcher;
import app.http.RetryDecision;
import app.http.RetryPolicy;
import app.math.StringUtils;
import app.serial.JsonList;
import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.Value;
import app.serial.ValueList;
import app.serial.ValueMap;

import app.sdk.environment.DeviceInfoSource;
import app.log.LogEntry;

import java.util.List;

@AnyThread
public final class ErrorReporter implements ReportCallback, Runnable, RetryPolicy
{
    @NonNull
    public final Context context;
    @NonNull
    public final Uri uri;
    @NonNull
    public final String appId;
    @NonNull
    public final Thread thread;
    @NonNull
    public final Throwable throwable;
    /**
     * These optional fields are left out of the report while null. sdkVersion and logs are set
     * through the synchronized setters; packageName and platform have no setter here and are
     * assigned directly.
     */
    @Nullable
    public String sdkVersion = null;
    @Nullable
    public String packageName = null;
    @Nullable
    public String platform = null;
    @Nullable
    public List<LogEntry> logs = null;

    public ErrorReporter(@NonNull final Context context,
                         @NonNull final Uri uri,
                         @NonNull final String appId,
                         @NonNull final Thread thread,
                         @NonNull final Throwable throwable)
    {
        this.context = context;
        this.uri = uri;
        this.appId = appId;
        this.thread = thread;
        this.throwable = throwable;
    }

    @NonNull
    public static ReportCallback create(@NonNull final Context context,
                                        @NonNull final Uri uri,
                                        @NonNull final String appId,
                                        @NonNull final Thread thread,
                                        @NonNull final Throwable throwable)
    {
        return new ErrorReporter(context, uri, appId, thread, throwable);
    }

    @Override
    public void accept(@NonNull final DeviceInfoSource deviceInfoSource)
    {
        // Runs this reporter's run method on the source's pool, so the report is built and sent
        // off the caller's thread.
        deviceInfoSource.executeOnPool(this);
    }

    @NonNull
    public final synchronized JsonMap buildErrorPayload()
    {
        final JsonMap result = ValueMap.create();
        result.putString("action", "error");
        result.putString("kochava_app_id", appId);
        result.putMap("data", buildMessagePayload());
        return result;
    }

    @NonNull
    public final JsonMap buildMessagePayload()
    {
        final JsonMap result = ValueMap.create();
        result.putString("message", buildReport());
        return result;
    }

    @NonNull
    public final String buildReport()
    {
        // Describes the error as JSON and returns it as a prefixed string.
        final JsonMap data = ValueMap.create();

        final StackTraceElement[] stackTrace = throwable.getStackTrace();

        final String message;
        final String exception;
        final JsonList stack;

        data.putString("kochava_app_id", appId);
        data.putString("thread", thread.getName());

        exception = throwable.getClass().getName();

        data.putString("exception", exception);

        message = throwable.getMessage();

        if (message != null) {
            data.putString("message", message);
        }

        // Add the code stack trace entries.
        if (!"java.lang.OutOfMemoryError".equals(exception)) {
            stack = ValueList.create();

            // Keeps at most the first three frames, the innermost calls. A trace of five frames
            // gives three entries, and an empty trace gives an empty list.
            for (int i = 0; i < Math.min(3, stackTrace.length); i++) {
                stack.addString(stackTrace[i].toString(), true);
            }

            data.putList("stack", stack);
        }

        if (sdkVersion != null) {
            data.putString("sdk_version", sdkVersion);
        }

        if (packageName != null) {
            data.putString("pkg", packageName);
        }

        if (platform != null) {
            data.putString("platform", platform);
        }

        if (logs != null) {

            JsonList list = ValueList.create();
            for (LogEntry entry : logs) {
                // Each entry's text is cut through StringUtils.truncate with a limit of 200. The
                // whole list is sent, however many entries it holds.
                String text = StringUtils.truncate(entry.toString(), 200);
                list.addString(text, true);
            }

            data.putList("logs", list);
        }
        // The JSON text follows the prefix and one space, as in sdk.internal {...}. The message is
        // therefore a plain string rather than a nested object.
        return "sdk.internal " + data.toString();
    }

    @Override
    public synchronized void setSdkVersion(@NonNull final String sdkVersion)
    {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public synchronized void setLogs(@NonNull final List<LogEntry> logs)
    {
        // Stores the caller's list itself rather than a copy. Entries added to it before run
        // iterates it on the pool thread appear in the report.
        this.logs = logs;
    }

    @Override
    @WorkerThread
    public void run()
    {
        // Every Throwable from building or sending is swallowed, so a failed report never throws
        // out of the pool task.
        try {
            final JsonMap errorPayload = buildErrorPayload();
            final Fetcher service = RemoteFetcher.withBody(context,
                    uri,
                    Value.ofMap(errorPayload));
            // Passing this object as the policy means decide is consulted about retrying this
            // request.
            service.fetch(1, this);
        } catch (Throwable ignored) {
        }
    }

    @NonNull
    @Override
    public RetryDecision decide(final int attempt,
                                boolean inProgress,
                                @NonNull final JsonValue request)
    {
        // Returns done whatever the attempt number, progress flag or request, so no retry is
        // requested.
        return DefaultRetryDecision.done();
    }
}
