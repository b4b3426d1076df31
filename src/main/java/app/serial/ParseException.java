/*
 * Checked exception for conversion failures in JsonConverter. The cause-taking constructors keep
 * the underlying reflection or cast error in the chain.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class ParseException extends Exception {

   public ParseException(@NonNull String message) {
      super(message);
   }

   public ParseException(@NonNull String message, @NonNull Throwable cause) {
      super(message, cause);
   }

   public ParseException(@NonNull Throwable cause) {
      super(cause);
   }
}
