/*
 * Keeps a FocusNotifyModel as a custom attachment of the focus-notify type. The constructor parses
 * the supplied JSON string, or creates an empty model if the string is null or empty. On the way
 * out packData stores the model as a JSON string under data; on the way in parseData replaces the
 * model with one read from the received object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.FocusNotifyModel;

import org.json.JSONObject;

public class FocusNotifyAttachment extends CustomAttachment {

    private FocusNotifyModel focusNotifyModel;

    public FocusNotifyAttachment(String data) {
        super(CustomAttachmentType.FOCUS_NOTIFY);
        if (TextUtils.isEmpty(data)) {
            focusNotifyModel = new FocusNotifyModel();
            return;
        }
        load(data);
    }

    private void load(String data) {
        focusNotifyModel = GsonUtils.fromJson(data, FocusNotifyModel.class);
    }

    public FocusNotifyModel getFocusNotifyModel() {
        return focusNotifyModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            // A null model leaves the packed object empty instead of failing.
            if (focusNotifyModel != null) {
                String data = GsonUtils.toJson(focusNotifyModel);
                object.put("data", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void parseData(JSONObject object) {
        // Gson works on text here, so the JSONObject is first converted back to a string.
        String data = GsonUtils.toJson(object);
        focusNotifyModel = GsonUtils.fromJson(data, FocusNotifyModel.class);
    }
}
