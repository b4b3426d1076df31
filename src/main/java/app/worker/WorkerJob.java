package app.worker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

/**
 * Represents a job that is started on a worker thread.
 */
@AnyThread
public interface WorkerJob {

    long getTimestamp();

    int getCount();

    long getDuration();

    boolean isReady();

    /**
     * Starts the job.
     */
    @WorkerThread
    void start();

    /**
     * Sets whether the job should run or not
     * @param active true if the job should run, false otherwise
     */
    @WorkerThread
    void setActive(boolean active);

    boolean isPaused();
}
