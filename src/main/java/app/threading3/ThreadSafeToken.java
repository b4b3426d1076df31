package app.threading3;

import androidx.annotation.AnyThread;

/**
 * Marker interface.
 */
@AnyThread
public interface ThreadSafeToken {}
