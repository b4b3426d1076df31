package app.task;

import androidx.annotation.Nullable;

/**
 * Supplies a value on demand; null is allowed and means no result.
 */
public interface Producer<Result> {

  /**
   * Produces a new instance of the result of type {@code Result}.
   *
   * @return Retrieves a value
   */
  @Nullable Result produce();
}
