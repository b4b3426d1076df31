package app.task;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A task that runs one of a cancellable action, a consumer, a producer or a converter and
 * stores any non-null result.
 */
@AnyThread
public final class SimpleTask<Argument, Result> implements TaskAction<Result> {

  @Nullable
  public Result result;

  @Nullable
  public final Cancellable cancellable;

  @Nullable
  public final Consumer<Argument> consumer;

  @Nullable
  public final Producer<Result> producer;

  @Nullable
  public final Converter<Argument, Result> converter;

  @Nullable
  public final Argument argument;

  /**
   * @param cancellable the action run by this task
   */
  public SimpleTask(@NonNull Cancellable cancellable) {
    // Only the cancellable is set, so execute always takes the first branch.
    this.cancellable = cancellable;
    this.consumer = null;
    this.producer = null;
    this.converter = null;
    this.argument = null;
  }

  public static @NonNull TaskAction<?> create(@NonNull Cancellable cancellable) {
    return new SimpleTask<>(cancellable);
  }

  @Override
  public void execute() throws TaskException {
    Object output = null;

    // Exactly one branch runs, in this priority order; a cancellable wins over any other action.
    if (cancellable != null) {
      cancellable.execute();
    } else if (consumer != null) {
      consumer.accept(argument);
    } else if (producer != null) {
      output = producer.produce();
    } else if (converter != null) {
      output = converter.convert(argument);
    }

    // A null output leaves any earlier result in place instead of clearing it.
    if (output != null) {
      // Writing under the instance lock pairs with the synchronized reset.
      synchronized (this) {
        result = (Result) output;
      }
    }
  }

  @Override
  public synchronized void reset() {
  }
}
