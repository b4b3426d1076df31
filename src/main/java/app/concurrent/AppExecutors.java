package app.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global executors pools for the whole application.
 */
public class AppExecutors {

  /**
   * A global instance of the {@code AppExecutors}
   */
  public static final AppExecutors instance = new AppExecutors();

  /**
   * Executor that executes disk IO.
   */
  public final ExecutorService diskExecutor;

  /**
   * Background thread whose looper is shared for background handlers.
   */
  public final HandlerThread backgroundThread;

  /**
   * Handler that is attached to the main thread.
   */
  public final Handler mainHandler;

  public AppExecutors() {
    new MainThreadExecutor();

    // The thread must be started before getLooper is called, or the looper is not yet available.
    backgroundThread = new HandlerThread("hy-io-task");
    backgroundThread.start();

    mainHandler = new Handler(Looper.getMainLooper());

    // One thread more than the core count, e.g. 9 threads on an 8-core device.
    int processors = Runtime.getRuntime().availableProcessors() + 1;

    // Core and maximum sizes match, so the pool never grows past this count. Up to 10 tasks wait
    // in the queue; more are dropped without an exception.
    diskExecutor = new ThreadPoolExecutor(
        processors,
        processors,
        60L,
        TimeUnit.SECONDS,
        new LinkedBlockingDeque<>(10),
        new NamedThreadFactory("hy-io-"),
        new ThreadPoolExecutor.DiscardPolicy());
  }

  public static ExecutorService getDiskExecutor() {
    return instance.diskExecutor;
  }

  /**
   * Takes the instance explicitly so the nested executor can reach the handler.
   */
  public static Handler getMainHandler(AppExecutors appExecutors) {
    return appExecutors.mainHandler;
  }

  public static Looper getBackgroundLooper() {
    return instance.backgroundThread.getLooper();
  }

  /**
   * A simple {@code Executor} for posting tasks to the main thread.
   */
  public static class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
      // Runs on the main thread; the instance must already be constructed.
      getMainHandler(instance).post(runnable);
    }
  }
}
