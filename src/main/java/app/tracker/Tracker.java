package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kochava.tracker.privacy.internal.ConsentState;

import app.sdk.environment.DeviceInfoSource;
import app.serial.JsonMap;
import app.task2.TaskCallback;
import app.threading.UiCallback;

/**
 * The attribution tracker: queues what the app reports and runs the jobs that send it. As a
 * TaskCallback it takes install attribution requests from its jobs.
 */
@AnyThread
public interface Tracker extends TaskCallback
{
	/**
	 * Loads the saved profile; the rest of the start follows once it is loaded.
	 */
	void start();

	@WorkerThread
	void queueEvent(@NonNull JsonMap data);

	@WorkerThread
	void setTrackingEnabled(boolean isTrackingEnabled);

	/**
	 * Merges the data into the saved session data.
	 */
	@WorkerThread
	void persistSession(@NonNull JsonMap sessionData);

	/**
	 * Merges the data into the saved identity data.
	 */
	@WorkerThread
	void persistIdentity(@NonNull JsonMap data);

	/**
	 * Told by the privacy manager when the consent or payload rules change.
	 */
	void onConsentChanged();

	/**
	 * Told by the privacy manager when the consent answer changes.
	 */
	void updatePrivacy(@NonNull ConsentState privacy);

	@WorkerThread
	void enqueuePushToken(@NonNull String pushToken);

	@WorkerThread
	void enqueuePushStatus(boolean enabled);

	/**
	 * Sets the desired enabled state of tracking.
	 */
	@WorkerThread
	void setEnabled(boolean enabled);

	@NonNull
	String getDeviceId();

	@NonNull
	DeviceInfoSource getSettings();

	/**
	 * Resolves the deeplink, or the deferred one for an empty path, and hands it to the callback.
	 */
	@WorkerThread
	void enqueueDeeplink(@NonNull String serializedUrl, long timeoutMillis, @NonNull UiCallback callback);

	/**
	 * Queues a "Push Opened" event for a push message not seen before.
	 */
	@WorkerThread
	void handlePushOpened(@NonNull String pushPayload, @NonNull String id);
}
