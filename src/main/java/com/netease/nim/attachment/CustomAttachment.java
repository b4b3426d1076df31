/*
 * Base for custom attachments. It holds the numeric type code and has subclasses supply packData
 * and parseData. It joins them to the SDK's MsgAttachment through toJson and fromJson.
 */
package com.netease.nim.attachment;

import com.netease.nim.session.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息基类
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * Passed with the packed body to CustomAttachParser, so it must match what the parser expects
     * for this subclass.
     */
    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject jsonObject);

    @Override
    public String toJson(boolean send) {
        try {
            return CustomAttachParser.packData(type, packData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when packing throws JSONException; callers then get null.
        return null;
    }

    public void fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            parseData(jsonObject);
        }
    }

    public int getType() {
        return type;
    }
}
