/*
 * Pairs a JS method name with a result callback; when no callback is given, WebBridge's no-op
 * callback is used, so callback is never null.
 */
package app.bridge;

import androidx.annotation.NonNull;

import com.pelriren.chat.jsbridge.JsResultCallback;

/**
 * JS 方法名及其回调,回调为空时使用空回调
 */
public class PendingCall {
    @NonNull
    public final String name;
    @NonNull
    public final JsResultCallback<String> callback;

    public PendingCall(@NonNull String name_, JsResultCallback<String> callback_) {
        this.name = name_;
        if (callback_ != null) {
            this.callback = callback_;
        } else {
            this.callback = WebBridge.EMPTY_CALLBACK;
        }
    }
}
