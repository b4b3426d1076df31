/*
 * Lifecycle states a job moves through, starting at Pending.
 */
package app.job;

import androidx.annotation.AnyThread;

@AnyThread
public enum JobState
{
    Pending, Started, Completed
}
