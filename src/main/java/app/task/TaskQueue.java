package app.task;

import androidx.annotation.AnyThread;

/**
 * Where a task runs. A blocking queue runs its tasks one at a time in the order they were
 * started; the others run every ready task at once.
 */
@AnyThread
public enum TaskQueue {
    /** The main (UI) thread. */
    UI(false),
    /** The SDK's own primary thread. */
    Primary(true),
    /** The thread pool, for network and disk work. */
    IO(false),
    /** The thread pool, one task at a time. */
    Worker(true);

    public final boolean blocking;

    TaskQueue(boolean blocking) {
        this.blocking = blocking;
    }
}
