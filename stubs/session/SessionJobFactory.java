// Stand-in for the Kochava attribution SDK's session begin and end reports (session.SessionJobFactory); no server here, locally done at once.
package session;

import app.job.Job;
import app.job.JobListener;
import store.DeviceStore;
import worker.LocalJob;

public final class SessionJobFactory {
    public static Job create(JobListener listener, Object instanceState, DeviceStore deviceStore, Object executor) {
        return new LocalJob("JobSession", listener);
    }
}
