/*
 * Common view of a job: lifecycle checks, elapsed time, identifier, and start and cancel calls.
 */
package app.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface Job
{
    long getElapsedTime();
    
    boolean isCompleted();
    
    void cancel();
    
    @NonNull
    String getId();
    
    boolean isStarted();
    
    boolean canSchedule();
    
    void start();
}
