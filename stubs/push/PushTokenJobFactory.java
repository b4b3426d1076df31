// Stand-in for the Kochava attribution SDK's delayed startup job (push.PushTokenJobFactory); no server here, locally done at once.
package push;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public final class PushTokenJobFactory {
    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, Object rateLimiter) {
        return new LocalJob("JobStartupTimer", listener);
    }
}
