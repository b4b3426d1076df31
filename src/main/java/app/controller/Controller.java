/*
 * Extends ViewCallback with onDataResult, which takes a non-null parsed JsonMap response.
 */
package app.controller;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.serial.JsonMap;
import app.view.ViewCallback;

@AnyThread
public interface Controller extends ViewCallback {

    /**
     * Called on a worker thread.
     */
    @WorkerThread
    void onDataResult(@NonNull JsonMap response);
}
