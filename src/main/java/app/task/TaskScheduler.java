package app.task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * The side of the task manager a task talks to: it queues the task when it becomes ready, and
 * drops it once it has run or was cancelled.
 */
@AnyThread
public interface TaskScheduler {
    void addTask(@NonNull Task task);

    void removeTask(@NonNull Task task);

    /**
     * Wraps a runnable so that whatever it throws goes to the uncaught listeners.
     */
    @NonNull
    Runnable wrapRunnable(@NonNull Runnable runnable);

    void notifyUncaught(@NonNull Thread thread, @NonNull Throwable throwable);
}
