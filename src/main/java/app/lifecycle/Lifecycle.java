package app.lifecycle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import update.UpdateListener;

/**
 * Saved state that is loaded once in the background before it is used.
 */
@AnyThread
public interface Lifecycle
{
    /**
     * Loads the state on a pool thread, then tells the listener on the primary thread. Later calls
     * only tell the listener again.
     *
     * @param listener Told when the state is loaded.
     */
    void load(@NonNull UpdateListener listener);

    /**
     * True once the state is loaded; the tracker's session runs from then on.
     *
     * @return True when loaded.
     */
    boolean isSessionActive();
}
