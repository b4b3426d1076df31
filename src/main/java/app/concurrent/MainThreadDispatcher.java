package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * A collection of operations that deal with code execution dispatch on the main thread.
 */
public class MainThreadDispatcher {

  /**
   * Bound to the main looper, so posted actions run on the UI thread whichever thread posts them.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Run the given {@code fn} action on the main thread.
   *
   * @param fn the action to run
   */
  public static void runOnMain(Runnable fn) {
    mainHandler.post(fn);
  }

  /**
   * Run the give {@code fn} action after the specified {@code delay} in milliseconds.
   *
   * @param delay number of milliseconds after which action should be run
   * @param fn    the action to run
   */
  public static void runDelayed(long delay, Runnable fn) {
    // The delay is measured from the post call; cancelPending can drop the action before it runs.
    mainHandler.postDelayed(fn, delay);
  }

  /**
   * Removes any pending actions of the specified action from the executing queue.
   *
   * @param fn the action to clear
   */
  public static void cancelPending(Runnable fn) {
    // Removes only the pending posts of this exact Runnable instance; an action already running is
    // not stopped.
    mainHandler.removeCallbacks(fn);
  }
}
