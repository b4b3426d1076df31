/*
 * Carries a CountdownCallModel as a custom attachment of the countdown-call type. Built from a
 * JSON string, it uses an empty model when the string is null or empty, so the getter is non-null
 * right after that path. packData serializes the model into the data key, and parseData replaces
 * the model with one read from a received object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.CountdownCallModel;

import org.json.JSONObject;

public class CountDownCallAttachment extends CustomAttachment {

    private CountdownCallModel countdownCallModel;

    public CountDownCallAttachment(String data) {
        super(CustomAttachmentType.COUNTDOWN_CALL);
        if (TextUtils.isEmpty(data)) {
            countdownCallModel = new CountdownCallModel();
            return;
        }
        load(data);
    }

    private void load(String data) {
        countdownCallModel = GsonUtils.fromJson(data, CountdownCallModel.class);
    }

    public CountdownCallModel getCountdownCallModel() {
        return countdownCallModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            // When the model is null the returned object simply has no data key.
            if (countdownCallModel != null) {
                String data = GsonUtils.toJson(countdownCallModel);
                object.put("data", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void parseData(JSONObject object) {
        // The received object is turned back into JSON text before Gson maps it onto the model
        // class.
        String data = GsonUtils.toJson(object);
        countdownCallModel = GsonUtils.fromJson(data, CountdownCallModel.class);
    }
}
