/*
 * Marker interface with no methods, annotated as usable from any thread.
 */
package app.threading;

import androidx.annotation.AnyThread;

@AnyThread
public interface Disposable {
}
