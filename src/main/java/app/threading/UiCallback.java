/*
 * Callback whose dispatch receives a Disposable and is annotated to run on the UI thread.
 */
package app.threading;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

@AnyThread
public interface UiCallback {
    @UiThread
    void dispatch(@NonNull Disposable disposable);
}
