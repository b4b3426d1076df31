package app.diagnostics4;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.DiagnosticLogger;
import app.log.LogSink;
import app.log.LoggerFactory;

/**
 * Utility functions for common diagnostic logging.
 */
@AnyThread
public final class DiagnosticLogs {

    /**
     * Instance of the app {@link LogSink} for this class.
     */
    @Nullable
    public static LogSink logger;

    /**
     * Monitor object for {@link DiagnosticLogs#logger}.
     */
    @NonNull
    public static final Object loggerLock = new Object();

    /**
     * @return existing, or new, logger instance.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static LogSink getLogger() {
        // Created lazily on first use. The inner check keeps racing threads from creating two
        // sinks.
        if (logger == null) {
            synchronized (loggerLock) {
                if (logger == null) {
                    logger = LoggerFactory.createLogSink();
                }
            }
        }

        return logger;
    }

    /**
     * Prefixes the message with "Kochava Diagnostic - ".
     *
     * @param logger  Instance of the logger to use.
     * @param message The input message.
     */
    @AnyThread
    public static void logInfo(@SuppressWarnings("SameParameterValue") @NonNull final DiagnosticLogger logger, @NonNull final String message) {
        // Every info line gets the same fixed prefix so diagnostic output can be filtered from
        // other logs.
        logger.info("Kochava Diagnostic - " + message);
    }

    /**
     * Prefixes the message with "Kochava Diagnostic - ".
     *
     * @param logger  Instance of the logger to use.
     * @param message The input message.
     */
    @SuppressWarnings("SameParameterValue")
    @AnyThread
    public static void logWarning(@NonNull final DiagnosticLogger logger, @NonNull final String message) {
        // Same prefix as logInfo, so warnings and info lines filter together.
        logger.warning("Kochava Diagnostic - " + message);
    }
}
