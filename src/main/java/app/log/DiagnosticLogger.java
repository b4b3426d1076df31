package app.log;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Logger of one SDK class; everything it writes goes to its LogSink.
 */
@AnyThread
public final class DiagnosticLogger {
    @NonNull
    private final LogSink sink;
    @NonNull
    public final String tag;

    DiagnosticLogger(@NonNull LogSink sink, @NonNull String tag) {
        this.sink = sink;
        this.tag = tag;
    }

    public void error(Object message) {
        sink.write(Log.ERROR, tag, message);
    }

    public void warning(Object message) {
        sink.write(Log.WARN, tag, message);
    }

    public void info(Object message) {
        sink.write(Log.INFO, tag, message);
    }

    public void debug(Object message) {
        sink.write(Log.DEBUG, tag, message);
    }
}
