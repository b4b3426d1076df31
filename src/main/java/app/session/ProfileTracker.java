package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.lifecycle.Lifecycle;
import y0.Store;

/**
 * Provides core SDK objects.
 */
@AnyThread
public interface ProfileTracker
		extends Lifecycle
{
	/**
	 * Retrieves the job scheduler.
	 *
	 * @return The job scheduler.
	 */
	@NonNull
	SessionTiming getJobScheduler();
	
	/**
	 * Retrieves the storage store.
	 *
	 * @return The storage store.
	 */
	@NonNull
	Store getStorageStore();
	
	/**
	 * Retrieves the app context.
	 *
	 * @return The app context.
	 */
	@NonNull
	SessionWindow getAppContext();
	
	/**
	 * Retrieves the task manager.
	 *
	 * @return The task manager.
	 */
	@NonNull
	SessionSettings getTaskManager();
	
	/**
	 * Retrieves the device ids store.
	 *
	 * @return The device ids store.
	 */
	@NonNull
	Store getDeviceStore();
	
	/**
	 * Retrieves the install state.
	 *
	 * @return The install state.
	 */
	@NonNull
	SessionState getInstallListener();
	
	/**
	 * Retrieves the controller.
	 *
	 * @return The controller.
	 */
	@NonNull
	RequestStatus getPrivacyController();
	
	/**
	 * Retrieves the install store.
	 *
	 * @return The install store.
	 */
	@NonNull
	Store getInstallStore();
	
	/**
	 * Retrieves the session store.
	 *
	 * @return The session store.
	 */
	@NonNull
	Store getSessionStore();
	
	/**
	 * Retrieves the identity store.
	 *
	 * @return The identity store.
	 */
	@NonNull
	Store getIdentityStore();
	
	/**
	 * Retrieves the attribution store.
	 *
	 * @return The attribution store.
	 */
	@NonNull
	Store getAttributionStore();
	
	/**
	 * Retrieves the device identifier store.
	 *
	 * @return The device identifier store.
	 */
	@NonNull
	ProfileState getDeviceIdentifierStore();
}
