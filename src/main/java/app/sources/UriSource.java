package app.sources;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * An interface describing a content source made of a list of URIs.
 */
@AnyThread
public interface UriSource {

  /***
   * @return The total number of URIs associated with this source.
   */
  int getCount();

  /**
   * Retrieves all the URI associated with this source.
   *
   * @return The array of URIs.
   */
  @NonNull Uri[] getUris();
}
