package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An implementation of the {@link ThreadFactory} interface for naming threads with a defined
 * prefix.
 */
public class NamedThreadFactory implements ThreadFactory {

  public String namePrefix = "";

  /**
   * Starts at 1, so threads are named prefix1, prefix2 and so on.
   */
  public final AtomicInteger threadCount;

  public NamedThreadFactory(String prefix) {
    namePrefix = prefix;
    threadCount = new AtomicInteger(1);
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    // getAndIncrement keeps names unique when several threads are created at once.
    thread.setName(namePrefix + threadCount.getAndIncrement());

    return thread;
  }
}
