package app.task;

import androidx.annotation.AnyThread;

/**
 * A unit of work that may be run, failed with TaskException, and reset.
 */
@AnyThread
public interface TaskAction<Result> {

  /**
   * Executes the current instance of task. When the task throws an instance of
   * {@code TaskException} this is equivalent to a failed execution.
   */
  void execute() throws TaskException;

  /**
   * Requests that a task instance reset its internal state.
   */
  void reset();
}
