/*
 * Gives each store-backed state module a shared Store and routes the final Loadable load() call
 * into the subclass's loadState(), so subclasses load only through loadState on a worker thread.
 */
package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import y0.Store;

/**
 * Base class that adds common functions to modular state objects.
 */
@AnyThread
public abstract class BaseModule implements Loadable
{
    @NonNull
    public final Store store;

    public BaseModule(@NonNull final Store store)
    {
        this.store = store;
    }

    @Override
    @WorkerThread
    public final void load()
    {
        loadState();
    }

    @WorkerThread
    public abstract void loadState();
}
