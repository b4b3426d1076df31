package app.callback2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * 接口：处理结果回调接口
 */

@AnyThread
public interface TaskHandle {
    /**
     * 处理结果回调
     */
    @UiThread
    void onResult(@NonNull ProcessResult processResult);


}
