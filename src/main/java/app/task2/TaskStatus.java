/*
 * Read-only view of a task: active and cancelled flags, two JsonMap snapshots and a non-null
 * ProcessResult.
 */
package app.task2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.callback2.ProcessResult;
import app.serial.JsonMap;

@AnyThread
public interface TaskStatus {

    boolean isActive();

    boolean isCancelled();

    @NonNull JsonMap getFirstSnapshot();

    @NonNull JsonMap getSecondSnapshot();

    @NonNull ProcessResult getResult();
}
