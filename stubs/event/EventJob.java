// Stand-in for the Kochava attribution SDK's event job (event.EventJob): reports one event the app
// queued; no server here, so it is locally done at once.
package event;

import app.job.Job;
import app.job.JobListener;
import app.serial.JsonMap;
import store.DeviceStore;
import worker.LocalJob;

public class EventJob extends LocalJob {
    // The event as queued.
    public final JsonMap data;

    EventJob(JobListener listener, JsonMap data) {
        super("JobEvent", listener);
        this.data = data;
    }

    public static Job create(JobListener listener, Object profile, Object instanceState, DeviceStore deviceStore, Object executor, JsonMap data) {
        return new EventJob(listener, data);
    }
}
