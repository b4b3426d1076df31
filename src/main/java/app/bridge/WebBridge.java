/*
 * Connects a VWebView page and native code in both directions. Static helpers call a page function
 * only after hasJsMethod reports it present: callJs sends path strings through the page's jsCall,
 * while onResume, onPause and notify are called directly and their results only logged. Methods
 * marked @JavascriptInterface receive page calls and hand String messages to the BaseWebViewModel.
 * A null callback is replaced with EMPTY_CALLBACK, and thrown errors go back through
 * Result.failStr.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.util.GsonUtils;
import app.util.Logger;
import app.util.ValueParser;

import com.pelriren.chat.data.Env;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.jsbridge.JsResultCallback;
import com.pelriren.chat.jsbridge.ValueCallback;
import com.pelriren.chat.jsbridge.VWebView;
import com.pelriren.chat.viewmodel.BaseWebViewModel;

public class WebBridge {
    public static final String TAG = "Hu87uf";

    /**
     * A shared callback that does nothing; PendingCall also falls back to it, so holders can
     * invoke a callback without null checks.
     */
    public static final JsResultCallback<String> EMPTY_CALLBACK = new JsResultCallback<String>() {
        @Override
        public void onResult(String result) {
        }

    };

    public final BaseWebViewModel viewModel;

    /**
     * This field is not final, so pageLoadTime and getCreateTime return whatever value it holds
     * when they are called.
     */
    public long createTime;


    public WebBridge(BaseWebViewModel viewModel, long createTime) {
        this.viewModel = viewModel;
        this.createTime = createTime;
    }

    public static void sendUpdate(@NonNull VWebView webView, String type) {
        // For example, type "x" sends "/update?type=x" to jsCall; type is appended as is, and the
        // reply is discarded.
        callJs(webView, "/update?type=" + type, null);
    }

    // 页面存在 jsCall 时才调用,否则回调 "false"
    public static void callJs(@NonNull VWebView webView, String name, final ValueCallback<String> valueCallback) {
        webView.hasJsMethod("jsCall", item -> {

            if (item) {
                webView.callJsMethod("jsCall", new String[]{name}, valueCallback);
            } else {
                // A missing jsCall is reported as the string "false", which intercept then parses
                // as not intercepted.
                if (valueCallback != null) {
                    valueCallback.onValue("false");
                }
            }
        });
    }

    public static void registerOnResume(@NonNull VWebView webView) {
        webView.hasJsMethod("onResume", item -> {
            if (item) {
                webView.callJsMethod("onResume", null, item2 -> {
                    Logger.logVerbose(TAG, "onResume return " + item2);
                });
            }
        });
    }

    public static void registerOnPause(@NonNull VWebView webView) {
        webView.hasJsMethod("onPause", item -> {
            if (item) {
                webView.callJsMethod("onPause", null, item2 -> {
                    Logger.logVerbose(TAG, "onPause return " + item2);
                });
            }
        });
    }

    public static void registerNotify(@NonNull VWebView webView, String msg) {
        webView.hasJsMethod("notify", item -> {
            if (item) {
                webView.callJsMethod("notify", new String[]{msg}, item2 -> {
                    Logger.logVerbose(TAG, "matchState return " + item2);
                });
            }
        });
    }

    public static void intercept(@NonNull VWebView webView, ValueCallback<Boolean> valueCallback) {

        callJs(webView, "/intercept", item -> {
            // Boolean.FALSE is passed as the fallback value, and a page without jsCall answers
            // "false".
            boolean intercepted = ValueParser.toBoolean(item, Boolean.FALSE);
            if (valueCallback != null) {
                valueCallback.onValue(intercepted);
            }
        });
    }

    @JavascriptInterface
    public void call(Object msg, JsResultCallback<String> callback2) {
        if (callback2 == null) {
            callback2 = EMPTY_CALLBACK;
        }
        JsResultCallback<String> callback = callback2;
        try {
            // A message that is not a String is ignored, and the callback is never invoked.
            if (msg instanceof String) {
                viewModel.postToMainThread((String) msg,  callback);
            }
        } catch (Throwable throwable) {
            // An exception from the view model becomes a failure string on the same callback, so
            // the page still gets a reply.
            callback.onResult(Result.failStr(throwable.toString()));
        }
    }

    @JavascriptInterface
    public void request(Object msg, JsResultCallback<String> callback2) {

        if (callback2 == null) {
            callback2 = EMPTY_CALLBACK;
        }
        JsResultCallback<String> callback = callback2;
        try {
            if (msg instanceof String) {
                // This uses the same callback and error handling as call, but the message goes to
                // handleRequest instead of postToMainThread.
                viewModel.handleRequest((String) msg, callback);
            }
        } catch (Throwable throwable) {
            callback.onResult(Result.failStr(throwable.toString()));
        }
    }


    @JavascriptInterface
    public String nativeEnv(Object msg) {
        new StringBuilder().append("nativeEnv() called with: msg = [").append(msg).append("]");
        // Returns a newly built Env serialized by GsonUtils; msg has no effect on the result.
        Env result = new Env();
        return GsonUtils.toJson(result);
    }

    @JavascriptInterface
    public long pageLoadTime(Object msg) {
        // msg is ignored; the value is the constructor's createTime unless it was reassigned.
        return createTime;
    }

    @JavascriptInterface
    public String getCreateTime() {
        return String.valueOf(createTime);
    }
}
