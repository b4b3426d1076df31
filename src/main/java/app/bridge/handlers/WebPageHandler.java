package app.bridge.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.pelriren.chat.data.Result;
import com.pelriren.chat.ui.BaseWebActivity;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.util.UriUtils;
import app.util.ValueParser;

/**
 * 打开网页: a link "main/web?url=..." handed on by the launcher opens its page in the web screen,
 * when the page is one of the app's own (UriUtils.isAppPage).
 */
public class WebPageHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String url = ValueParser.getMapString(data, "url");
        if (TextUtils.isEmpty(url)) {
            callback.onResult(Result.failStr("1000", "url is empty"));
            return;
        }
        if (!UriUtils.isAppPage(url)) {
            callback.onResult(Result.failStr("1000", "url is not an app page"));
            return;
        }
        BaseWebActivity.startWithUrl(context, url);
        callback.onResult(Result.success(null));
    }
}
