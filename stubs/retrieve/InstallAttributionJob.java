// Stand-in for the Kochava attribution SDK's attribution retrieval job (retrieve.InstallAttributionJob):
// asks for the install attribution for a waiting task; no server here, locally done at once.
package retrieve;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public class InstallAttributionJob extends LocalJob {
    // The task waiting for the answer.
    public final Object parentTask;

    InstallAttributionJob(JobListener listener, Object parentTask) {
        super("JobRetrieveInstallAttribution", listener);
        this.parentTask = parentTask;
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, Object parentTask) {
        return new InstallAttributionJob(listener, parentTask);
    }
}
