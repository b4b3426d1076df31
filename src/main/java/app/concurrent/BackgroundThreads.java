package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Simple thread executor for executing tasks asynchronously
 */
public class BackgroundThreads {


  /**
   * Looper that can be used to create a handler running in a background thread.
   */
  public static final Looper backgroundLooper = AppExecutors.getBackgroundLooper();

  static {
    // Loading this class starts the shared background thread through AppExecutors.
    new Handler(backgroundLooper);
  }

  /**
   * Runs the specified action on the shared IO thread pool.
   */
  public static void runInBackground(final Runnable action) {
    // The pool discards tasks once its queue is full, so an action may silently never run.
    AppExecutors.getDiskExecutor().execute(action);
  }
}
