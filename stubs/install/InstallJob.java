// Stand-in for the Kochava attribution SDK's install job (install.InstallJob): reports the install, locally done at once.
package install;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public class InstallJob extends LocalJob {

    InstallJob(JobListener listener) {
        super("JobInstall", listener);
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, Object rateLimiter) {
        return new InstallJob(listener);
    }
}
