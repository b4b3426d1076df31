// Stand-in for the Kochava attribution SDK's persisted request queue (z1.Queue).
package z1;

import push.PushListener;

public interface Queue {
    void addListener(PushListener listener);

    // Adds the payload at the end; past the queue's limit the oldest entries are dropped.
    void enqueue(PayloadItem payload);
}
