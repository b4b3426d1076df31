/*
 * Callback interface whose deliverState receives a TaskHandle on a worker thread.
 */
package app.task2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.callback2.TaskHandle;

@AnyThread
public interface TaskCallback {

    @WorkerThread
    void deliverState(@NonNull TaskHandle handle);
}
