package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

/**
 * Receives the app's limit-ad-tracking setting when it is toggled.
 */
@AnyThread
public interface ToggleListener
{
	/**
	 * Queues an update that reports the new setting.
	 *
	 * @param enabled True if the app limits ad tracking.
	 */
	@WorkerThread
	void enqueueUpdateStatus(final boolean enabled);
}
