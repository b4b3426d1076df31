package app.task;

import androidx.annotation.Nullable;

/**
 * A {@code Consumer} of items of type {@code Argument}
 *
 * @param <Argument> The type of items to consume
 */
public interface Consumer<Argument> {

  /**
   * Performs actions with the provided item.
   *
   * @param argument The item to process
   */
  void accept(@Nullable Argument argument);
}
