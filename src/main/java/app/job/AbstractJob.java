/*
 * Runs one unit of work through a task created once per job and re-armed with delays, tracking a
 * Pending, Started, Completed lifecycle with start and end times and an attempt count. start moves
 * the job to Started and arms the task; execute calls doWork, and onWorkFinished then re-arms
 * after retryDelay, finishes, or leaves the job open while active is set. scheduleTimeout arms a
 * second task that later calls runNow to re-run the work, while restartAfter and finishIfActive
 * resume or end an active job.
 */
package app.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.sdk.environment.DeviceInfoSource;
import app.task.Cancellable;
import app.task.SimpleTask;
import app.task.TaskException;
import app.task.Task;
import app.task.TaskQueue;
import app.task.TaskListener;

import app.math.Clock;

@AnyThread
public abstract class AbstractJob implements Job, Cancellable, TaskListener
{
    @NonNull public final JobListener listener;
    @NonNull public final DeviceInfoSource executor;
    @NonNull public final String jobId;
    @NonNull public final Task scheduler;
    @NonNull public final Object lock = new Object();
    @NonNull public volatile JobState state = JobState.Pending;
    public volatile long startTime = 0L;
    public volatile long endTime = 0L;
    /**
     * Starts at 1 and goes up by one each time onWorkFinished or restartAfter re-arms the work;
     * resetAttempts and cancel put it back to 1.
     */
    public volatile int attemptCount = 1;
    /**
     * A negative value means no retry; failAndRetry sets it and startWithDelay clears it each time
     * the task is armed.
     */
    public volatile long retryDelay = -1L;
    public Task scheduledWork = null;
    /**
     * While true, onWorkFinished leaves the job Started instead of finishing or retrying; set only
     * through markActive, cleared by cancelScheduledWork and runNow.
     */
    public volatile boolean active = false;

    public AbstractJob(@NonNull final String id, @NonNull final DeviceInfoSource executor, @NonNull final TaskQueue threadPool, @NonNull final JobListener listener)
    {
        jobId = id;
        this.executor = executor;
        this.listener = listener;
        // Passes this job as both the work and the listener, so the task's run reaches execute and
        // its outcome reaches onWorkFinished.
        scheduler = executor.createTaskWithListener(threadPool, SimpleTask.create(this), this);
    }

    @SuppressWarnings("WeakerAccess")
    public abstract void doWork() throws TaskException;

    public abstract long getInitialDelay();

    public abstract boolean checkConditions();

    /**
     * Stores the delay before throwing so onWorkFinished, seeing a failure with a delay of zero or
     * more, for example 5000 ms, re-arms the task instead of finishing.
     */
    public final synchronized void failAndRetry(final long retryDelay) throws TaskException
    {
        this.retryDelay = retryDelay;
        throw new TaskException("Job failed and will retry after " + retryDelay + " milliseconds");
    }

    public final synchronized void failPermanently() throws TaskException
    {
        clearRetryDelay();
        throw new TaskException("Job failed and will not retry");
    }

    public final void finish(final boolean success)
    {
        endTime = Clock.nowMillis();
        cancelTimer();
        state = JobState.Completed;
        this.executor.postToMain(new Runnable() {
            @Override
            public void run() {
                AbstractJob.this.listener.onJobFinished(AbstractJob.this, success);
            }
        });
    }

    @Override
    public final long getElapsedTime()
    {
        // With startTime 1000, endTime still 0 and the clock at 1500 this gives 500; once finished
        // it stays fixed at endTime minus startTime.
        return startTime == 0 ? 0 : endTime == 0 ? Clock.nowMillis() - startTime : endTime - startTime;
    }

    @Override
    public final synchronized void cancel()
    {
        // A pending job has nothing armed, so there is nothing to undo.
        if (isPending() == true)
        {
            return;
        }

        reset();
        cancelTimer();
        resetAttempts();
        clearRetryDelay();
        cancelScheduledWork();
    }

    public final void cancelScheduledWork()
    {
        active = false;

        if (scheduledWork != null)
        {
            scheduledWork.cancel();
            scheduledWork = null;
        }
    }

    @Override
    @NonNull
    public final String getId()
    {
        return jobId;
    }

    public final synchronized void resetAttempts()
    {
        attemptCount = 1;
    }

    @Override
    public final boolean isStarted()
    {
        return state == JobState.Started;
    }

    public final void reset()
    {
        state = JobState.Pending;
        startTime = 0L;
        endTime = 0L;
    }

    public final int getAttemptCount()
    {
        return attemptCount;
    }

    public final void cancelTimer()
    {
        scheduler.cancel();
    }

    public final synchronized void restartAfter(final long delay)
    {
        if (isStarted() == false || isActive() == false)
        {
            return;
        }

        // A negative delay ends the job as a failure instead of re-arming it.
        if (delay < 0L)
        {
            finishIfActive(false);
        }
        else
        {
            // Clearing active first lets the next onWorkFinished handle its outcome normally.
            cancelScheduledWork();
            ++attemptCount;
            startWithDelay(delay);
        }
    }

    public final void clearRetryDelay()
    {
        retryDelay = -1L;
    }

    public final synchronized void throwIfNotStarted() throws TaskException
    {
        if (isStarted() == false)
        {
            // Clearing the delay means a failure reported after this throw is finished, not
            // retried, by onWorkFinished.
            clearRetryDelay();
            throw new TaskException("Job aborted due to not started");
        }
    }

    public final synchronized void runNow()
    {
        if (isStarted() == true && isActive() == true)
        {
            active = false;
            startWithDelay(0L);
        }
    }

    @SuppressWarnings("AnonymousInnerClassMayBeStatic")
    public final synchronized void scheduleTimeout(final long delay)
    {
        // Only one timeout task is kept; an earlier one is cancelled before the new one replaces
        // it.
        cancelScheduledWork();
        // markActive does nothing unless the job is Started, so otherwise the timeout still fires
        // but runNow ignores it.
        markActive();
        scheduledWork =
            executor.createTask(TaskQueue.IO, SimpleTask.create(new Cancellable() {
                @Override
                public void execute() {
                    AbstractJob.this.executor.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            AbstractJob.this.runNow();
                        }
                    });
                }
            }));
        scheduledWork.startAfter(delay);
    }

    public final synchronized void finishIfActive(final boolean success)
    {
        if (isStarted() == false || isActive() == false)
        {
            return;
        }

        finish(success);
    }

    @Override
    public final synchronized boolean canSchedule()
    {
        if (isStarted() == true)
        {
            return false;
        }

        return checkConditions();
    }

    @Override
    public final synchronized void start()
    {
        if (isPending() == false && isCompleted() == false)
        {
            return;
        }

        startTime = Clock.nowMillis();

        // A job whose conditions do not hold is finished as a success without running.
        if (checkConditions() == false)
        {
            finish(true);
            return;
        }

        // Restarting a completed job first clears its old times, attempts and timers through
        // cancel, then records a fresh start time, since cancel zeroes it.
        if (isCompleted() == true)
        {
            cancel();
            startTime = Clock.nowMillis();
        }
        
        startWithDelay(getInitialDelay());
    }

    public final boolean isActive()
    {
        return active;
    }

    public final boolean isPending()
    {
        return state == JobState.Pending;
    }

    @Override
    public final boolean isCompleted()
    {
        return state == JobState.Completed;
    }

    public final void startWithDelay(final long delay)
    {
        // Cancels the shared task before arming it again.
        cancelTimer();
        state = JobState.Started;
        clearRetryDelay();
        
        // Conditions are checked again on every arming, including retries, so a job whose
        // conditions stop holding finishes as a success.
        if (checkConditions() == false)
        {
            finish(true);
            return;
        }
        
        if (delay <= 0L)
        {
            scheduler.start();
        }
        else
        {
            scheduler.startAfter(delay);
        }
    }

    public final synchronized void markActive()
    {
        if (isStarted() == false)
        {
            return;
        }

        active = true;
    }

    public final long getStartTime()
    {
        return startTime;
    }

    @Override
    public final void execute() throws TaskException
    {
        // Uses its own lock rather than the job's monitor, so synchronized methods such as cancel
        // are not blocked while doWork runs, yet two runs of doWork cannot overlap.
        synchronized (lock)
        {
            doWork();
        }
    }

    @Override
    public final synchronized void onWorkFinished(final boolean success, @NonNull final Task task)
    {
        cancelTimer();

        // An active job is waiting for its timeout, restartAfter or finishIfActive, so this run's
        // outcome is left to them.
        if (isActive() == true)
        {
            return;
        }

        // Zero counts as a retry delay; only the -1 default or a cleared value leads to finish.
        if (success == false && retryDelay >= 0L)
        {
            ++attemptCount;
            startWithDelay(retryDelay);
        }
        else
        {
            finish(success);
        }
    }
}
