package app.log;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Where the SDK's loggers write: lines at or above the log level go to logcat, and the last
 * MAX_ENTRIES lines of any level are kept for error reports.
 */
@AnyThread
public final class LogSink {
    public static final int MAX_ENTRIES = 100;

    private final LinkedList<LogEntry> entries = new LinkedList<>();
    private LogLevel level = LogLevel.INFO;

    /**
     * A logger for one class of an SDK, tagged "sdk/class".
     */
    @NonNull
    public DiagnosticLogger create(@NonNull String sdkName, @NonNull String className) {
        return new DiagnosticLogger(this, sdkName + "/" + className);
    }

    @NonNull
    public DiagnosticLogger createLogger(@NonNull String sdkName, @NonNull String className) {
        return create(sdkName, className);
    }

    public synchronized void setLogLevel(@NonNull LogLevel level) {
        this.level = level;
    }

    /**
     * The kept lines, oldest first.
     */
    @NonNull
    public synchronized List<LogEntry> getLogs() {
        return new ArrayList<>(entries);
    }

    synchronized void write(int priority, @NonNull String tag, Object message) {
        String text;
        if (message instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) message);
        } else {
            text = String.valueOf(message);
        }
        entries.add(new LogEntry(System.currentTimeMillis(), priority, tag, text));
        if (entries.size() > MAX_ENTRIES) {
            entries.removeFirst();
        }
        if (level != LogLevel.NONE && priority >= level.getPriority()) {
            Log.println(priority, tag, text);
        }
    }
}
