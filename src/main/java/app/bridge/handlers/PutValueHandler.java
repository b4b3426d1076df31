/*
 * Bridge action that saves a string preference for the page: the "key" entry picks the preference
 * and the "value" entry is written in one batch write, after which success with no payload is
 * reported.
 */
package app.bridge.handlers;

import android.content.Context;

import com.pelriren.chat.data.Result;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.ValueParser;

/**
 * h5存储数据
 */
public class PutValueHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String key = ValueParser.getMapString(data, "key");
        String value = ValueParser.getMapString(data, "value");
        PreferenceStore.writeBatch(PrefKey.forKey(key).setValue(value));
        callback.onResult(Result.success(null));
    }
}
