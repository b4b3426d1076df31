package app.task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Told when a task's action has run, on the primary thread.
 */
@AnyThread
public interface TaskListener {
    /**
     * @param success false when the action threw
     */
    void onWorkFinished(boolean success, @NonNull Task task);
}
