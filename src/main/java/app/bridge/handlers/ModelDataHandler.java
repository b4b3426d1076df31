/*
 * Bridge action that hands the page's whole data map to the view model of the hosting
 * BaseActivity. On success no callback is sent; only when there is no such activity or model does
 * the page get Result.NOT_IMPLEMENT.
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
 * h5设置数据给model
 */
public class ModelDataHandler implements ActionHandler {

    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        if (context instanceof BaseActivity) {
            BaseViewModel model = ((BaseActivity) context).getViewModel();
            if (null != model) {
                model.setWebData(data);
                return;
            }
        }
        callback.onResult(Result.NOT_IMPLEMENT);
    }
}
