package app.task;

import androidx.annotation.Nullable;

/**
 * A {@code Converter} describes a mapping from input parameter to result value.
 *
 * @param <Argument> The type of parameter required for the conversion
 * @param <Result>   The type of result returned by the converter
 */
public interface Converter<Argument, Result> {

  /**
   * Computes and returns the function result for a given input argument.
   *
   * @param input The input argument
   * @return The conversion result
   */
  @Nullable Result convert(@Nullable Argument input);
}
