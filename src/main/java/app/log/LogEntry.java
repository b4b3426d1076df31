package app.log;

import androidx.annotation.NonNull;

/**
 * One line written by an SDK logger.
 */
public final class LogEntry {
    public final long timeMillis;
    public final int priority;
    @NonNull
    public final String tag;
    @NonNull
    public final String message;

    public LogEntry(long timeMillis, int priority, @NonNull String tag, @NonNull String message) {
        this.timeMillis = timeMillis;
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }

    /**
     * E.g. "I/Tracker/Controller: Registered Modules".
     */
    @NonNull
    @Override
    public String toString() {
        return LoggerFactory.priorityToString(priority, false) + "/" + tag + ": " + message;
    }
}
