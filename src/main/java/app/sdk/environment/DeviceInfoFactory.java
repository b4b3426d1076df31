/*
 * Schedules SDK work: it keeps one task list per TaskQueue, builds tasks through TaskFactory wired
 * to this object's handlers and pool, and runs whichever queued tasks report ready. addTask and
 * removeTask change a list under the lock and then call runReadyTasks, so every queue change
 * triggers a fresh pass. Runnables sent to the pool or to either handler are wrapped so that a
 * throwable is passed to the registered UncaughtListeners instead of escaping the thread.
 */
package app.sdk.environment;

import androidx.annotation.AnyThread;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.task.TaskAction;
import app.task.Task;
import app.task.TaskFactory;
import app.task.TaskListener;
import app.task.TaskQueue;
import app.task.TaskScheduler;
import app.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AnyThread
public final class DeviceInfoFactory
		implements DeviceInfoSource, TaskScheduler
{
	/**
	 * Guards queueMap only; the listener list is synchronized on its own and is not covered by
	 * this lock.
	 */
	public final @NonNull Object lock = new Object();
	public final @NonNull Map<TaskQueue, List<Task>> queueMap = new HashMap<>();
	public final @NonNull List<UncaughtListener> uncaughtListeners = Collections.synchronizedList( new ArrayList<UncaughtListener>() );
	
	/**
	 * Each factory builds its own ThreadManager, whose handlers are new per instance but whose
	 * primary HandlerThread and thread pool are static and shared.
	 */
	public final @NonNull ThreadManager threadManager = new ThreadManager();
	
	/**
	 * Retrieve a new instance.
	 *
	 * @return The thread manager.
	 */
	@NonNull
	public static DeviceInfoSource create() {
		final DeviceInfoFactory mgr = new DeviceInfoFactory();
		return mgr;
	}
	
	/**
	 * Creates an empty task list for each queue.
	 */
	public DeviceInfoFactory() {
		// Every queue gets a list up front, so queueMap.get in addTask and removeTask returns null
		// only for a null queue, and such a task is silently ignored.
		synchronized( lock ) {
			final TaskQueue[] list = TaskQueue.values();
			for ( final TaskQueue queue : list ) {
				queueMap.put( queue, new ArrayList<Task>() );
			}
		}
	}
	
	@CheckResult
	@NonNull
	@Override
	public Task createTaskWithListener(
			@NonNull final TaskQueue taskQueue,
			@NonNull final TaskAction<?> subTask,
			@NonNull final TaskListener listener)
	{
		return TaskFactory.createWithListener(
				threadManager.getPrimaryHandler(),
				threadManager.getMainHandler(),
				threadManager.getThreadPool(),
				taskQueue,
				this,
				subTask,
				listener );
	}
	
	/**
	 * Collects the ready tasks of every queue, looking only at the first task of a blocking queue, and runs them outside the lock.
	 */
	public final void runReadyTasks() {
		// Ready tasks are gathered first and run after the lock is released, so a task that calls
		// addTask or removeTask from run does not edit a list while this loop is still iterating
		// it.
		final List<Task> run = new ArrayList<>();
		synchronized( lock ) {
			for ( final Map.Entry<TaskQueue, List<Task>> entry : queueMap.entrySet() ) {
				final TaskQueue queue = entry.getKey();
				for ( final Task task : entry.getValue() ) {
					if ( task.isReady() ) {
						run.add( task );
					}
					// For a blocking queue the loop stops after the first task whether or not it
					// was ready: with tasks [A not ready, B ready], nothing runs from that queue
					// until A is removed, while a non-blocking queue would run B.
					if ( queue.blocking ) {
						break;
					}
				}
			}
		}
		for ( final Task task : run ) {
			task.run();
		}
	}
	
	@Override
	public void executeOnPool(
			final @NonNull Runnable runnable)
	{
		threadManager.getThreadPool().execute( wrapRunnable( runnable ) );
	}
	
	@CheckResult
	@NonNull
	@Override
	public Task createTask(
			@NonNull final TaskQueue taskQueue,
			@NonNull final TaskAction<?> subTask)
	{
		return TaskFactory.create(
				threadManager.getPrimaryHandler(),
				threadManager.getMainHandler(),
				threadManager.getThreadPool(),
				taskQueue,
				this,
				subTask);
	}
	
	/**
	 * Posts a runnable to the handler of the primary thread.
	 *
	 * @param runnable the runnable
	 */
	@Override
	public void postToMain(
			@NonNull final Runnable runnable)
	{
		// Goes to the handler of the primary HandlerThread, not to the main looper.
		threadManager.getPrimaryHandler().post( wrapRunnable( runnable ) );
	}
	
	@Override
	@NonNull
	public Runnable wrapRunnable(
			@NonNull final Runnable runnable)
	{
		return new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} catch ( final Throwable throwable ) {
					// Any throwable, errors included, is handed to the listeners with the thread
					// it ran on rather than propagating out of the pool or handler.
					notifyUncaught( Thread.currentThread(), throwable );
				}
			}
		};
	}
	
	@Override
	public void removeTask(
			@NonNull final Task task)
	{
		synchronized( lock ) {
			final List<Task> list = queueMap.get( task.getQueue() );
			if ( list != null ) {
				list.remove( task );
			}
		}
		// Removing the head of a blocking queue can let the next task run, so a pass follows right
		// after the change.
		runReadyTasks();
	}
	
	@Override
	public void addTask(
			@NonNull final Task task)
	{
		synchronized( lock ) {
			final List<Task> list = queueMap.get( task.getQueue() );
			if ( list != null ) {
				list.add( task );
			}
		}
		runReadyTasks();
	}
	
	/**
	 * Posts a runnable to the handler of the main looper.
	 *
	 * @param runnable the runnable
	 */
	@Override
	public void postToWorker(
			@NonNull final Runnable runnable)
	{
		// Goes to the handler built on Looper.getMainLooper().
		threadManager.getMainHandler().post( wrapRunnable( runnable ) );
	}
	
	/**
	 * Notify the listeners.
	 *
	 * @param thread    The thread.
	 * @param throwable The throwable.
	 */
	@Override
	public void notifyUncaught(
			@NonNull final Thread thread,
			@NonNull final Throwable throwable)
	{
		final List<UncaughtListener> copy = CollectionUtil.copyList( uncaughtListeners );
		
		if ( copy.isEmpty() ) {
			return;
		}
		
		// The try surrounds the whole loop, so a throwable from one listener is swallowed and the
		// listeners after it are not called.
		try {
			for ( final UncaughtListener listener : copy ) {
				listener.onUncaughtException( thread, throwable );
			}
		} catch ( final Throwable ignore ) {}
	}
	
	@Override
	public void addUncaughtListener(
			@NonNull final UncaughtListener listener)
	{
		// Removing first keeps each listener registered at most once; registering it again moves
		// it to the end of the notification order.
		uncaughtListeners.remove( listener );
		uncaughtListeners.add( listener );
	}
}
