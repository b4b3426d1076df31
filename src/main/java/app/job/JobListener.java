/*
 * Callback told when a job finishes and whether it succeeded.
 */
package app.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

@AnyThread public interface JobListener
{
    @WorkerThread void onJobFinished(@NonNull Job job, boolean success);
}
