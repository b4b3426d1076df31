package app.task;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

/**
 * Builds tasks for a task manager.
 */
@AnyThread
public final class TaskFactory {

    private TaskFactory() {
    }

    @NonNull
    public static Task create(@NonNull Handler primaryHandler, @NonNull Handler mainHandler,
                              @NonNull ExecutorService threadPool, @NonNull TaskQueue queue,
                              @NonNull TaskScheduler scheduler, @NonNull TaskAction<?> action) {
        return new Task(primaryHandler, mainHandler, threadPool, queue, scheduler, action, null);
    }

    @NonNull
    public static Task createWithListener(@NonNull Handler primaryHandler, @NonNull Handler mainHandler,
                                          @NonNull ExecutorService threadPool, @NonNull TaskQueue queue,
                                          @NonNull TaskScheduler scheduler, @NonNull TaskAction<?> action,
                                          @NonNull TaskListener listener) {
        return new Task(primaryHandler, mainHandler, threadPool, queue, scheduler, action, listener);
    }
}
