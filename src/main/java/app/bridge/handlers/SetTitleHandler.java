/*
 * Bridge action that sets the screen title from the page's "title" entry through the hosting
 * BaseActivity's view model, reporting success only after the model is updated.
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
import app.util.ValueParser;

/**
 * h5设置title
 */
public class SetTitleHandler implements ActionHandler {

    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String title = ValueParser.getMapString(data, "title");
        if (context instanceof BaseActivity) {
            BaseViewModel model = ((BaseActivity) context).getViewModel();
            if (null != model) {
                model.setTitle(title);
                callback.onResult(Result.success(null));
                return;
            }

        }
        // Reached when the context is not a BaseActivity or has no view model, so the page can
        // tell the title was not applied.
        callback.onResult(Result.NOT_IMPLEMENT);
    }
}
