/*
 * Bridge action that asks the hosting BaseActivity to update its page, passing the update kind in
 * an Intent extra.
 */
package app.bridge.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelriren.chat.base.BaseActivity;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.util.ValueParser;

/**
 * h5重新加载页面
 */
public class ReloadPageHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String type = ValueParser.getMapString(data, "type");
        // A missing or empty "type" falls back to "reloadUrl".
        if (TextUtils.isEmpty(type)) {
            type = "reloadUrl";
        }
        // Other contexts are ignored, and no result is sent back in either case.
        if (context instanceof BaseActivity) {
            Intent intent = new Intent();
            intent.putExtra("markUpdateType", type);
            ((BaseActivity) context).updatePage(intent);
        }
    }
}
