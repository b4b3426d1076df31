/*
 * Bridge action by which the page asks the native side to reload its data: the hosting
 * BaseActivity's view model gets refreshData with no reply, and Result.NOT_IMPLEMENT is sent only
 * when there is no such activity or model.
 */
package app.bridge.handlers;

import android.content.Context;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.data.Result;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

/**
 * h5刷新数据，反向刷新
 */
public class RefreshDataHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        if (context instanceof BaseActivity) {
            BaseViewModel model = ((BaseActivity) context).getViewModel();
            if (null != model) {
                model.refreshData();
                return;
            }
        }
        callback.onResult(Result.NOT_IMPLEMENT);
    }
}
