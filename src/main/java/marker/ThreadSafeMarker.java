/*
 * Declares an empty marker interface annotated @AnyThread, which tells AndroidX tooling that
 * implementations may be called from any thread.
 */
package marker;

import androidx.annotation.AnyThread;

@AnyThread
public interface ThreadSafeMarker {
}
