package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

/**
 * Receives the new consent value when setConsentGranted sets or changes it.
 */
@AnyThread
public interface EnabledListener
{
	/**
	 * Notification that the enabled state has changed.
	 *
	 * @param enabled The new enabled state.
	 */
	@WorkerThread
	void onEnabledChanged(final boolean enabled);
}
