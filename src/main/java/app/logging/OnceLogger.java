package app.logging;

import com.airbnb.lottie.Hu87uf_2;
import com.airbnb.lottie.eLWgPM_2;

import java.util.HashSet;
import java.util.Set;

/**
 * A logger implementation that writes no output and remembers each warning message once.
 */
public class OnceLogger implements Hu87uf_2 {

  /**
   * Shared across every instance and never cleared, so a message is remembered for the life of the
   * process. HashSet is not synchronized.
   */
  public static final Set<String> messages = new HashSet<>();

  @Override
  public void GyFCk9(String message, Throwable th) {
    if (eLWgPM_2.brkjm7) {
      // nothing is written
    }
  }

  @Override
  public void brkjm7(String message) {
    // Delegates with no throwable, so it shares the once-only bookkeeping.
    XlPJuK(message, null);
  }

  @Override
  public void XlPJuK(String message, Throwable th) {
    // Repeat messages return early, so each distinct message is stored once.
    if (messages.contains(message)) {
      return;
    }
    messages.add(message);
  }

  @Override
  public void eLWgPM(String message) {
    // Routes through logIgnored, which writes nothing whatever eLWgPM_2.brkjm7 holds.
    logIgnored(message, null);
  }

  public void logIgnored(String message, Throwable th) {
    if (eLWgPM_2.brkjm7) {
      // nothing is written
    }
  }
}
