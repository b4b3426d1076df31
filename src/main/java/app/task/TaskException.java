package app.task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * An exception thrown when a task execution fails.
 */
@AnyThread
public final class TaskException extends Exception {

  /**
   * The message is required and becomes the failure description.
   */
  public TaskException(@NonNull String message) {
    super(message);
  }
}
