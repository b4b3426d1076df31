/*
 * Holds a CustomImageModel as a custom attachment tagged with the image type. An empty or null
 * input string yields a fresh empty model; otherwise the string is parsed with Gson. packData
 * nests the model's JSON text under data, and parseData reads a new model from the full received
 * object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.CustomImageModel;

import org.json.JSONObject;

public class CustomImageAttachment extends CustomAttachment {

    private CustomImageModel customImageModel;

    public CustomImageAttachment(String data) {
        super(CustomAttachmentType.IMAGE);
        // Skipping load here avoids handing Gson an empty string and keeps a usable default model.
        if (TextUtils.isEmpty(data)) {
            customImageModel = new CustomImageModel();
            return;
        }
        load(data);
    }

    private void load(String data) {
        customImageModel = GsonUtils.fromJson(data, CustomImageModel.class);
    }

    public CustomImageModel getImageModel() {
        return customImageModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            if (customImageModel != null) {
                String data = GsonUtils.toJson(customImageModel);
                object.put("data", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void parseData(JSONObject object) {
        // The whole incoming object, not only its data field, is re-serialized and mapped onto the
        // model.
        String data = GsonUtils.toJson(object);
        customImageModel = GsonUtils.fromJson(data, CustomImageModel.class);
    }

}
