// Stand-in for the Kochava attribution SDK's install update job (install.UpdateInstallJob): reports a
// change since the install, or a new app limit-ad-tracking setting; locally done at once.
package install;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public class UpdateInstallJob extends LocalJob {
    // The setting to report, or null for a plain update.
    public final Boolean limitAdTracking;

    UpdateInstallJob(JobListener listener, Boolean limitAdTracking) {
        super("JobUpdateInstall", listener);
        this.limitAdTracking = limitAdTracking;
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor) {
        return new UpdateInstallJob(listener, null);
    }

    public static Job createLimitAdTracking(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, boolean limitAdTracking) {
        return new UpdateInstallJob(listener, limitAdTracking);
    }
}
