// Stand-in for the Kochava attribution SDK's attribution request (attribution.AttributionJobFactory); no server here, locally done at once.
package attribution;

import app.job.Job;
import app.job.JobListener;
import worker.LocalJob;

public final class AttributionJobFactory {
    public static Job create(JobListener listener, Object profile, Object instanceState) {
        return new LocalJob("JobGetAttribution", listener);
    }
}
