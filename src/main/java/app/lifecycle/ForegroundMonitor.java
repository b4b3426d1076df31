/*
 * Registers ForegroundListener callbacks and reports the current foreground state; annotated as
 * callable from any thread.
 */
package app.lifecycle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface ForegroundMonitor {
    /**
     * 添加前后台切换监听器
     */
    void addListener(@NonNull ForegroundListener listener);

    /**
     * 是否位于前台
     */
    boolean isForeground();
}
