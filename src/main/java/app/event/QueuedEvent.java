package app.event;

import androidx.annotation.AnyThread;

/**
 * An SDK call made before the SDK started, held in the SDK state's event queue until then.
 */
@AnyThread
public interface QueuedEvent {
}
