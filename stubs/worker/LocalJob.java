// Stand-in for the Kochava attribution SDK's jobs (the tracker's requests to its servers): no server
// here, so a job completes at once when started, successfully, and tells its listener.
package worker;

import android.os.SystemClock;

import app.job.Job;
import app.job.JobListener;

public class LocalJob implements Job {
    private final String id;
    private final JobListener listener;
    private boolean started;
    private boolean completed;
    private long startedAt;
    private long elapsed;

    public LocalJob(String id, JobListener listener) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public synchronized long getElapsedTime() {
        return started && !completed ? SystemClock.elapsedRealtime() - startedAt : elapsed;
    }

    @Override
    public synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public synchronized void cancel() {
        started = false;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public synchronized boolean isStarted() {
        return started;
    }

    @Override
    public synchronized boolean canSchedule() {
        return !started && !completed;
    }

    @Override
    public void start() {
        synchronized (this) {
            if (started || completed) {
                return;
            }
            started = true;
            startedAt = SystemClock.elapsedRealtime();
            completed = true;
            started = false;
            elapsed = SystemClock.elapsedRealtime() - startedAt;
        }
        listener.onJobFinished(this, true);
    }
}
