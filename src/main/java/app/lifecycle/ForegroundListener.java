/*
 * Callbacks for foreground changes: one reports the visibility flipping, the other each Activity
 * that resumes; both are annotated to run on a worker thread.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

@AnyThread
public interface ForegroundListener {
    /**
     * 在可见性改变时回调
     *
     * @param isForeground 是否位于前台
     */
    @WorkerThread
    void onVisibilityChanged(boolean isForeground);

    /**
     * 在Activity变化时回调
     *
     * @param activity 当前位于前台的Activity
     */
    @WorkerThread
    void onActivityResumed(@NonNull Activity activity);
}
