// Stand-in for the Kochava attribution SDK's init request, which fetches the server settings (init.InitJobFactory); no server here, locally done at once.
package init;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public final class InitJobFactory {
    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor) {
        return new LocalJob("JobInit", listener);
    }
}
