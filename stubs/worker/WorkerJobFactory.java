// Stand-in for the Kochava attribution SDK's job executor factory (worker.WorkerJobFactory): the
// executor only counts its starts and keeps its on/off state; the jobs run themselves.
package worker;

import android.os.SystemClock;

import app.worker.WorkerJob;
import lifecycle.LifecycleManager;
import store.DeviceStore;

public final class WorkerJobFactory {

    public static WorkerJob create(Object profile, Object instanceState, LifecycleManager lifecycleManager, DeviceStore deviceStore) {
        return new WorkerJob() {
            private long startedAt;
            private int count;
            private boolean active = true;

            @Override
            public synchronized long getTimestamp() {
                return startedAt;
            }

            @Override
            public synchronized int getCount() {
                return count;
            }

            @Override
            public synchronized long getDuration() {
                return startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
            }

            @Override
            public synchronized boolean isReady() {
                return active && startedAt != 0;
            }

            @Override
            public synchronized void start() {
                startedAt = SystemClock.elapsedRealtime();
                count++;
            }

            @Override
            public synchronized void setActive(boolean active) {
                this.active = active;
            }

            @Override
            public synchronized boolean isPaused() {
                return !active;
            }
        };
    }
}
