package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.lifecycle.Lifecycle;
import z1.Queue;

/**
 * Provides core SDK objects: the saved state modules and the request queues of the profile.
 */
@AnyThread
public interface ProfileTracker
		extends Lifecycle
{
	/**
	 * Retrieves the privacy consent state.
	 *
	 * @return The consent state.
	 */
	@NonNull
	SessionTiming getConsent();
	
	/**
	 * Retrieves the session window state.
	 *
	 * @return The session window.
	 */
	@NonNull
	SessionWindow getWindow();
	
	/**
	 * Retrieves the settings state.
	 *
	 * @return The settings.
	 */
	@NonNull
	SessionSettings getSettings();
	
	/**
	 * Retrieves the install state.
	 *
	 * @return The install state.
	 */
	@NonNull
	SessionState getSession();
	
	/**
	 * Retrieves the init request status.
	 *
	 * @return The request status.
	 */
	@NonNull
	RequestStatus getRequestStatus();
	
	/**
	 * Retrieves the device profile.
	 *
	 * @return The profile.
	 */
	@NonNull
	ProfileState getProfile();
	
	/**
	 * Retrieves the events queue.
	 *
	 * @return The events queue.
	 */
	@NonNull
	Queue getEventsQueue();
	
	/**
	 * Retrieves the updates queue.
	 *
	 * @return The updates queue.
	 */
	@NonNull
	Queue getUpdatesQueue();
	
	/**
	 * Retrieves the identity link queue.
	 *
	 * @return The identity link queue.
	 */
	@NonNull
	Queue getIdentityLinkQueue();
	
	/**
	 * Retrieves the push token queue.
	 *
	 * @return The token queue.
	 */
	@NonNull
	Queue getTokenQueue();
	
	/**
	 * Retrieves the session queue.
	 *
	 * @return The session queue.
	 */
	@NonNull
	Queue getSessionQueue();
	
	/**
	 * Retrieves the clicks queue.
	 *
	 * @return The clicks queue.
	 */
	@NonNull
	Queue getClicksQueue();
}
