/*
 * Bridge action that finishes the calling Activity; a non-Activity context is ignored, and the
 * callback is never invoked either way.
 */
package app.bridge.handlers;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

public class CloseActivityHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
