package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

/**
 * Something whose state can be loaded from the store.
 */
@AnyThread
public interface Loadable {
    /**
     * Loads the state from the store.
     */
    @WorkerThread
    void load();
}
