// Stand-in for the Kochava attribution SDK's identity link job (install.UpdateIdentityLinkJob): reports
// one registered identity link; locally done at once.
package install;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public class UpdateIdentityLinkJob extends LocalJob {
    public final String key;
    public final String value;

    UpdateIdentityLinkJob(JobListener listener, String key, String value) {
        super("JobUpdateIdentityLink", listener);
        this.key = key;
        this.value = value;
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, String key, String value) {
        return new UpdateIdentityLinkJob(listener, key, value);
    }
}
