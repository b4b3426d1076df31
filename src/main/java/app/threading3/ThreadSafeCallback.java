/*
 * Callback that may be held on any thread, whose single method takes a non-null token and is
 * annotated to run on the UI thread.
 */
package app.threading3;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

@AnyThread
public interface ThreadSafeCallback {

    @UiThread
    void dispatchToUi(@NonNull ThreadSafeToken token);
}
