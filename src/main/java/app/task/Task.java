package app.task;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

/**
 * One run of an action on a task queue. start (or startAfter) makes it ready; the scheduler then
 * runs it on its queue's thread, drops it and tells the listener. A task can be started again
 * after it has run.
 */
@AnyThread
public final class Task {
    @NonNull private final Handler primaryHandler;
    @NonNull private final Handler mainHandler;
    @NonNull private final ExecutorService threadPool;
    @NonNull private final TaskQueue queue;
    @NonNull private final TaskScheduler scheduler;
    @NonNull private final TaskAction<?> action;
    @Nullable private final TaskListener listener;

    @Nullable private Runnable pendingStart;
    private boolean ready;
    private boolean running;
    private boolean restartRequested;

    Task(@NonNull Handler primaryHandler, @NonNull Handler mainHandler, @NonNull ExecutorService threadPool,
         @NonNull TaskQueue queue, @NonNull TaskScheduler scheduler, @NonNull TaskAction<?> action,
         @Nullable TaskListener listener) {
        this.primaryHandler = primaryHandler;
        this.mainHandler = mainHandler;
        this.threadPool = threadPool;
        this.queue = queue;
        this.scheduler = scheduler;
        this.action = action;
        this.listener = listener;
    }

    @NonNull
    public TaskQueue getQueue() {
        return queue;
    }

    /**
     * True once started and until the scheduler runs it.
     */
    public synchronized boolean isReady() {
        return ready && !running;
    }

    public void start() {
        startAfter(0L);
    }

    /**
     * Makes the task ready after delayMillis; a pending start is replaced.
     */
    public void startAfter(long delayMillis) {
        final Runnable makeReady = new Runnable() {
            @Override
            public void run() {
                synchronized (Task.this) {
                    if (pendingStart != this) {
                        return;
                    }
                    pendingStart = null;
                    ready = true;
                    restartRequested = running;
                }
                scheduler.addTask(Task.this);
            }
        };
        synchronized (this) {
            if (pendingStart != null) {
                primaryHandler.removeCallbacks(pendingStart);
            }
            pendingStart = makeReady;
        }
        if (delayMillis <= 0L) {
            makeReady.run();
        } else {
            primaryHandler.postDelayed(makeReady, delayMillis);
        }
    }

    /**
     * Drops a pending or ready start; an action already running finishes.
     */
    public void cancel() {
        boolean wasQueued;
        synchronized (this) {
            if (pendingStart != null) {
                primaryHandler.removeCallbacks(pendingStart);
                pendingStart = null;
            }
            wasQueued = ready && !running;
            ready = false;
            restartRequested = false;
        }
        if (wasQueued) {
            scheduler.removeTask(this);
        }
    }

    /**
     * Runs the action on the queue's thread; the scheduler calls this for a ready task.
     */
    public void run() {
        synchronized (this) {
            if (!ready || running) {
                return;
            }
            running = true;
        }
        Runnable body = scheduler.wrapRunnable(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    action.execute();
                    success = true;
                } catch (TaskException ignored) {
                    // A failed action reports success = false.
                } finally {
                    finished(success);
                }
            }
        });
        switch (queue) {
            case UI:
                mainHandler.post(body);
                break;
            case Primary:
                primaryHandler.post(body);
                break;
            default:
                threadPool.execute(body);
                break;
        }
    }

    private void finished(final boolean success) {
        synchronized (this) {
            running = false;
            ready = restartRequested;
            restartRequested = false;
        }
        scheduler.removeTask(this);
        if (listener != null) {
            primaryHandler.post(scheduler.wrapRunnable(new Runnable() {
                @Override
                public void run() {
                    listener.onWorkFinished(success, Task.this);
                }
            }));
        }
    }
}
