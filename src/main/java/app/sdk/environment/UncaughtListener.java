package app.sdk.environment;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * An interface for global uncaught handlers.
 * <p>
 * Pass to {@link DeviceInfoSource#addUncaughtListener(UncaughtListener)} to configure your manager.
 */
@AnyThread
public interface UncaughtListener
{
	/**
	 * Accepts an uncaught throwable and context.
	 *
	 * @param thread    The currently running thread.
	 * @param throwable The throwable.
	 */
	void onUncaughtException(
			@NonNull Thread thread,
			@NonNull Throwable throwable);
}
