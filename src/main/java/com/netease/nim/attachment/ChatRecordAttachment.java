/*
 * Wraps a ChatRecordModel as a custom message attachment. The constructor builds the model from a
 * JSON string and falls back to an empty model when that string is null or empty. packData writes
 * the model out, and parseData rebuilds it from a received JSON object.
 */
package com.netease.nim.attachment;

import android.text.TextUtils;

import app.util.GsonUtils;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.entity.ChatRecordModel;

import org.json.JSONObject;

/**
 * 聊天记录自定义消息
 */
public class ChatRecordAttachment extends CustomAttachment {

    private ChatRecordModel chatRecordModel;

    public ChatRecordAttachment(String data) {
        super(CustomAttachmentType.AVChat);
        if (TextUtils.isEmpty(data)) {
            chatRecordModel = new ChatRecordModel();
            return;
        }
        load(data);
    }

    private void load(String data) {
        chatRecordModel = GsonUtils.fromJson(data, ChatRecordModel.class);
    }

    public ChatRecordModel getChatRecordModel() {
        return chatRecordModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            if (chatRecordModel != null) {
                // The model is stored as a JSON string, not a nested object, so the result looks
                // like {"data":"{...}"}.
                String data = GsonUtils.toJson(chatRecordModel);
                object.put("data", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void parseData(JSONObject object) {
        // Converts the whole received object back to text so Gson can map its fields onto the
        // model.
        String data = GsonUtils.toJson(object);
        chatRecordModel = GsonUtils.fromJson(data, ChatRecordModel.class);
    }
}
