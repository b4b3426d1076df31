/*
 * Bridge action that forwards an analytics event from the page to EventTracker; nothing is sent
 * back through the callback.
 */
package app.bridge.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.pelriren.chat.data.EventData;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.track.EventTracker;
import app.util.GsonUtils;
import app.util.ValueParser;

/**
 * h5埋点打点统计
 */
public class TrackEventHandler implements ActionHandler {

    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String type = ValueParser.getMapString(data, "type");
        String event = ValueParser.getMapString(data, "event");
        String params = ValueParser.getMapString(data, "params");
        // Events lacking either "type" or "event" are dropped silently.
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(type)) {
            EventData data2;
            // A non-empty "params" string is parsed as JSON into EventData, and the type and event
            // set below overwrite any values parsed from it.
            if (!TextUtils.isEmpty(params)) {
                data2 = GsonUtils.fromJson(params, EventData.class);
            } else {
                data2 = new EventData();
            }
            data2.setType(type);
            data2.setEvent(event);
            EventTracker.onEventWeb(data2);
        }
    }
}
