package callback;

import androidx.annotation.AnyThread;

/**
 * Receiver of a session window's start and end; it is only set on the window.
 */
@AnyThread
public interface SessionWindowCallback {
}
