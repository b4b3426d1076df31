// Stand-in for the Kochava attribution SDK's identity link request (identifiers.IdentityJobFactory); no server here, locally done at once.
package identifiers;

import app.job.Job;
import app.job.JobListener;
import worker.LocalJob;

public final class IdentityJobFactory {
    public static Job create(JobListener listener, Object profile, Object instanceState) {
        return new LocalJob("JobIdentityLink", listener);
    }
}
