package filler;

import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task run on the calling thread.
 */
public class FillerTasks {

    /**
     * Runs a task that reads the uptime and returns its result; it runs here, so get() does not
     * wait.
     */
    public static long runTask() throws Exception {
        FutureTask<Long> task = new FutureTask<Long>(new Callable<Long>() {
            @Override
            public Long call() {
                return SystemClock.uptimeMillis();
            }
        });
        task.run();
        return task.get();
    }
}
