package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A ThreadFactory that names each created thread with a prefix and a running number.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

  private static final long serialVersionUID = -7789753024099756196L;
  public final String prefix;

  public final int priority;

  public final boolean namedThreads;

  /**
   * Constructs a Factory with non-named Thread instances with priority
   * Thread.NORM_PRIORITY and the given prefix.
   *
   * @param prefix the prefix of the created Thread names, must not be null
   */
  public NamedThreadFactory(String prefix) {
    this(prefix, Thread.NORM_PRIORITY, false);
  }

  /**
   * Constructs a Factory with non-named Thread instances with priority
   * and the name prefix.
   *
   * @param prefix the prefix of the created Thread names, must not be null
   * @param priority the priority of the Threads
   */
  public NamedThreadFactory(String prefix, int priority) {
    this(prefix, priority, false);
  }

  /**
   * Constructs a fully customized Factory.
   *
   * @param prefix the prefix of the created Thread names, must not be null
   * @param priority the priority of the Threads
   * @param useNamedThread if true, the Factory creates NamedThreads
   */
  public NamedThreadFactory(String prefix, int priority, boolean useNamedThread) {
    this.prefix = prefix;
    this.priority = priority;
    this.namedThreads = useNamedThread;
  }

  @Override
  public Thread newThread(Runnable r) {
    // The inherited AtomicLong is the counter, so names run "prefix-1", "prefix-2" and so on, with
    // no duplicates even under concurrent calls.
    String name = new StringBuilder(prefix).append('-').append(incrementAndGet()).toString();
    Thread t;
    if (namedThreads) {
        // NamedThread differs from Thread only by its type, so callers can tell these threads
        // apart.
        t = new NamedThread(r, name);
    } else {
        t = new Thread(r, name);
    }
    t.setPriority(priority);
    // Daemon threads never keep the JVM alive on their own.
    t.setDaemon(true);
    return t;
  }

  @Override
  public String toString() {
      // Shows only the prefix, not the counter or priority.
      return "RxThreadFactory[" + prefix + "]";
  }

  /** Thread subclass used when named threads are requested. */
  public static final class NamedThread extends Thread {
    public NamedThread(Runnable run, String name) {
      super(run, name);
    }
  }
}
