package app.thread;

import java.util.concurrent.Callable;

/**
 * A Callable that records the thread running it while the wrapped Runnable runs.
 */
public final class ThreadBoundCallable extends TaskBase implements Callable<Void> {
    private static final long serialVersionUID = 1811839108042568751L;

    /**
     * New instance.
     * @param actual the actual task to run, not null is not validated
     */
    public ThreadBoundCallable(Runnable actual) {
        super(actual);
    }
    
    @Override
    public Void call() {
        // The runner is published before the task starts. The finally block marks the task
        // FINISHED and clears runner even if run throws.
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
