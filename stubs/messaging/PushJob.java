// Stand-in for the Kochava attribution SDK's push job (messaging.PushJob): reports a push token or the
// push on/off setting; locally done at once.
package messaging;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public class PushJob extends LocalJob {
    // One of the two is set.
    public final String token;
    public final Boolean enabled;

    PushJob(JobListener listener, String token, Boolean enabled) {
        super("JobPush", listener);
        this.token = token;
        this.enabled = enabled;
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, String token, Boolean enabled) {
        return new PushJob(listener, token, enabled);
    }
}
