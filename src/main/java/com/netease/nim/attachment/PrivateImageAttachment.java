/*
 * Wraps a PrivateImageModel as an image-type custom attachment. The constructor parses the JSON
 * string it is given or uses an empty model when that string is null or empty. packData serializes
 * the model under the data key, and parseData swaps in a model read from a received JSON object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.PrivateImageModel;

import org.json.JSONObject;

public class PrivateImageAttachment extends CustomAttachment {

    private PrivateImageModel privateImageModel;

    public PrivateImageAttachment(String data) {
        super(CustomAttachmentType.IMAGE);
        if (TextUtils.isEmpty(data)) {
            privateImageModel = new PrivateImageModel();
            return;
        }
        load(data);
    }

    private void load(String data) {
        privateImageModel = GsonUtils.fromJson(data, PrivateImageModel.class);
    }

    public PrivateImageModel getPrivateImageModel() {
        return privateImageModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            // With no model, the returned object has no data key.
            if (privateImageModel != null) {
                String data = GsonUtils.toJson(privateImageModel);
                object.put("data", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void parseData(JSONObject object) {
        // The full received object is converted to JSON text and then mapped onto the model class.
        String data = GsonUtils.toJson(object);
        privateImageModel = GsonUtils.fromJson(data, PrivateImageModel.class);
    }
}
