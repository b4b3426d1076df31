package app.net;

import com.pelriren.chat.model.ErrorItem;

/**
 * <pre>
 *     describe: 网络请求统一回调
 * </pre>
 */
public interface ApiCallback<T> {

    /**
     * Receives the parsed result of a successful request.
     */
    void onSuccess(T data);

    /**
     * Receives the failure details as an ErrorItem.
     */
    void onError(ErrorItem err);

}
