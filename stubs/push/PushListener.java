// Stand-in for the Kochava attribution SDK's queue listener (push.PushListener): told when an item joins a queue.
package push;

import action.PushAction;
import z1.Queue;

public interface PushListener {
    void onStateChanged(Queue queue, PushAction action);
}
