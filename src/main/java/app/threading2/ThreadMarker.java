/*
 * Empty marker interface, annotated as usable from any thread, that declares no methods.
 */
package app.threading2;

import androidx.annotation.AnyThread;

@AnyThread
public interface ThreadMarker {
}
