package app.sdk.environment;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages various thread pipes used around the SDK.
 */
@AnyThread
public final class ThreadManager
{
	/**
	 * Guards the creation of the shared objects.
	 */
	public static final @NonNull Object lock = new Object();
	
	/**
	 * The shared primary thread.
	 */
	public static @Nullable HandlerThread primaryThread = null;
	public final @NonNull Handler primaryHandler;
	
	/**
	 * A handler that will queue on the main thread.
	 */
	public final @NonNull Handler mainHandler;
	
	/**
	 * The shared cached threadpool.
	 */
	public static @Nullable ExecutorService threadPool = null;
	
	/**
	 * Initializes the shared objects.
	 */
	public ThreadManager() {
		// The lock and both fields are static, so all instances share one primary thread and one
		// pool. The check-and-create runs under the lock so that two constructors cannot each
		// start a thread.
		synchronized( lock ) {
			// A thread that has ended is replaced rather than reused, since its looper no longer
			// handles messages.
			if ( primaryThread == null || !primaryThread.isAlive() ) {
				primaryThread = new HandlerThread( "KochavaPrimaryThread" );
				primaryThread.start();
			}
			if ( threadPool == null ) {
				threadPool = Executors.newCachedThreadPool();
			}
			// getLooper waits until the started thread has prepared its looper, and returns null
			// only if the thread is no longer alive.
			final Looper looper = primaryThread.getLooper();
			if ( looper == null ) {
				throw new RuntimeException( "Failed to start KochavaPrimaryThread" );
			}
			
			mainHandler = new Handler( Looper.getMainLooper() );
			primaryHandler = new Handler( looper );
		}
	}
	
	/**
	 * Retrieves a caching threadpool to execute on.
	 *
	 * @return the shared threadpool instance.
	 */
	@NonNull
	public ExecutorService getThreadPool() {
		// The constructor sets this field before any instance exists, so null here means the
		// public static field was reset afterwards.
		if ( threadPool == null ) {
			throw new RuntimeException( "Failed to start threadpool" );
		}
		return threadPool;
	}
	
	@NonNull
	public Handler getPrimaryHandler() {
		return primaryHandler;
	}
	
	@NonNull
	public Handler getMainHandler() {
		return mainHandler;
	}
}
