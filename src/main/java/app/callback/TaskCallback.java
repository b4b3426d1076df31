/*
 * Declares a named, startable callback that writes its state to and reads it from a JsonMap, with
 * persistence and debug toggling annotated for worker threads.
 */
package app.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.serial.JsonMap;

@AnyThread
public interface TaskCallback extends app.view.ViewCallback {

    @WorkerThread
    void writeTo(@NonNull JsonMap json);

    @WorkerThread
    void readFrom(@NonNull JsonMap json);

    @NonNull
    String getName();

    @WorkerThread
    void setDebugEnabled(boolean enabled);

    void start();
}
