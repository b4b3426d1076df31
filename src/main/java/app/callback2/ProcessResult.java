package app.callback2;

import androidx.annotation.AnyThread;

/**
 * 接口：处理结果接口
 */

@AnyThread
public interface ProcessResult {

    /**
     * 处理是否正在进行中
     */
    boolean isRunning();

    /**
     * 处理是否已被取消
     */
    boolean isCanceled();

}
