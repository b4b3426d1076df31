// Stand-in for the Kochava attribution SDK's startup push job (messaging.PushJobFactory): reports the
// saved push state at startup; locally done at once.
package messaging;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public final class PushJobFactory {
    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor) {
        return new LocalJob("JobPushStartup", listener);
    }
}
