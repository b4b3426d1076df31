package base;

import androidx.annotation.AnyThread;

/**
 * The outcome of one network request.
 */
@AnyThread
public interface ResponseBase {

    /**
     * True when the request finished successfully.
     */
    boolean isSuccess();
}
