package app.log;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Makes log sinks and names log priorities.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    @NonNull
    public static LogSink createLogSink() {
        return new LogSink();
    }

    /**
     * The level name of an android.util.Log priority ("ERROR", "INFO"...), or its one-letter
     * form ("E", "I"...) when fullName is false.
     */
    @NonNull
    public static String priorityToString(int priority, boolean fullName) {
        switch (priority) {
            case Log.ERROR:
                return fullName ? "ERROR" : "E";
            case Log.WARN:
                return fullName ? "WARN" : "W";
            case Log.INFO:
                return fullName ? "INFO" : "I";
            case Log.DEBUG:
                return fullName ? "DEBUG" : "D";
            case Log.VERBOSE:
                return fullName ? "TRACE" : "V";
            case Log.ASSERT:
            default:
                return fullName ? "NONE" : "A";
        }
    }
}
