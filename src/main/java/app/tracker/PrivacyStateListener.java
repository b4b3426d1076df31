package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import com.kochava.tracker.privacy.internal.ConsentState;

/**
 * Receives a new state only when it differs from the current one; setting an equal value
 * dispatches nothing.
 */
@AnyThread
public interface PrivacyStateListener
{
	/**
	 * Called when the privacy state is changed. This will be dispatched
	 * on a background thread.
	 *
	 * @param newPrivacyState The new privacy state.
	 */
	@WorkerThread
	void onPrivacyStateChanged(final ConsentState newPrivacyState);
}
