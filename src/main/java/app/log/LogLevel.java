/*
 * Converts between the six LogLevel values and android.util.Log priority constants in both
 * directions. NONE pairs with Log.ASSERT and TRACE pairs with Log.VERBOSE. toString renders a
 * level through its Log priority.
 */
package app.log;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.log.LoggerFactory;

@AnyThread
public enum LogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE;

    @NonNull
    public static LogLevel fromPriority(final int priority) {
        switch (priority) {
            case Log.ERROR:
                return ERROR;
            case Log.WARN:
                return WARN;
            case Log.DEBUG:
                return DEBUG;
            case Log.VERBOSE:
                return TRACE;
            case Log.ASSERT:
                return NONE;
            case Log.INFO:
            default:
                return INFO;
        }
    }

    public final int getPriority() {
        switch (this) {
            case NONE:
                return Log.ASSERT;
            case ERROR:
                return Log.ERROR;
            case WARN:
                return Log.WARN;
            case DEBUG:
                return Log.DEBUG;
            case TRACE:
                return Log.VERBOSE;
            case INFO:
            default:
                return Log.INFO;
        }
    }

    @Override
    @NonNull
    public final String toString() {
        // Formatting goes through getPriority, so the text always follows the same mapping that
        // fromPriority reverses.
        return LoggerFactory.priorityToString(getPriority(), true);
    }
}
