package app.thread;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Runnable run as a scheduled task. The reference holds the task's Future, or FINISHED once
 * the run has ended.
 */
public abstract class TaskBase extends AtomicReference<Future<?>> {
    private static final long serialVersionUID = 1811839108042568752L;

    /**
     * Marks a task whose run has ended.
     */
    protected static final FutureTask<Void> FINISHED = new FutureTask<Void>(new Runnable() {
        @Override
        public void run() {
        }
    }, null);

    protected final Runnable runnable;

    /**
     * The thread running the task, while it runs.
     */
    protected Thread runner;

    protected TaskBase(Runnable runnable) {
        this.runnable = runnable;
    }
}
