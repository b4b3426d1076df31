package app.sdk.environment;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.task.TaskAction;
import app.task.Task;
import app.task.TaskListener;
import app.task.TaskQueue;

/**
 * Manages various thread pipes used around the SDK.
 */
@AnyThread
public interface DeviceInfoSource
{
	/**
	 * Create a task with a task listener.
	 *
	 * @param taskQueue The task queue.
	 * @param subTask   The subtask.
	 * @param listener    The task listener.
	 * @return The new task.
	 */
	@NonNull
	Task createTaskWithListener(
			@NonNull final TaskQueue taskQueue,
			@NonNull final TaskAction<?> subTask,
			@NonNull final TaskListener listener);

	/**
	 * Execute a runnable on the pool.
	 *
	 * @param runnable The runnable.
	 */
	void executeOnPool(final @NonNull Runnable runnable);

	/**
	 * Create a task.
	 *
	 * @param taskQueue The task queue.
	 * @param subTask   The subtask.
	 * @return The new task.
	 */
	@NonNull
	Task createTask(
			@NonNull final TaskQueue taskQueue,
			@NonNull final TaskAction<?> subTask);

	/**
	 * Posts a runnable to the handler of the primary thread.
	 *
	 * @param runnable the runnable
	 */
	void postToMain(@NonNull final Runnable runnable);

	/**
	 * Posts a runnable to the handler of the main looper.
	 *
	 * @param runnable the runnable
	 */
	void postToWorker(@NonNull final Runnable runnable);

	/**
	 * Add a new uncaught listener to the thread manager.
	 *
	 * @param listener The listener.
	 */
	void addUncaughtListener(@NonNull final UncaughtListener listener);
}
