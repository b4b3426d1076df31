package app.sources;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * Provides content sources by identifier.
 */
@AnyThread
public interface UriSourceProvider {

  /**
   * Retrieves the content source associated with the provided identifier.
   *
   * @param id The source identifier
   * @return The source value or null if it could not be found
   */
  @Nullable UriSource getSource(int id);
}
