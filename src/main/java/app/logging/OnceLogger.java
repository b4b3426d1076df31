package app.logging;

import com.airbnb.lottie.LottieLogger;
import com.airbnb.lottie.L;

import java.util.HashSet;
import java.util.Set;

/**
 * A logger implementation that writes no output and remembers each warning message once.
 */
public class OnceLogger implements LottieLogger {

  /**
   * Shared across every instance and never cleared, so a message is remembered for the life of the
   * process. HashSet is not synchronized.
   */
  public static final Set<String> messages = new HashSet<>();

  @Override
  public void error(String message, Throwable th) {
    if (L.DBG) {
      // nothing is written
    }
  }

  @Override
  public void warning(String message) {
    // Delegates with no throwable, so it shares the once-only bookkeeping.
    warning(message, null);
  }

  @Override
  public void warning(String message, Throwable th) {
    // Repeat messages return early, so each distinct message is stored once.
    if (messages.contains(message)) {
      return;
    }
    messages.add(message);
  }

  @Override
  public void debug(String message) {
    // Routes through debug(message, null), which writes nothing whatever L.DBG holds.
    debug(message, null);
  }

  @Override
  public void debug(String message, Throwable th) {
    if (L.DBG) {
      // nothing is written
    }
  }
}
