package com.netease.nim.attachment;

import com.netease.nim.session.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import json.DataException;
import json.DecodedResult;

/**
 * 自定义消息基类
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * The custom message type code, taken from CustomAttachmentType.
     */
    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public abstract DecodedResult packData();

    public abstract void parseData(DecodedResult jsonObject);

    @Override
    public String toJson(boolean send) {
        try {
            return CustomAttachParser.packData(type, packData());
        } catch (DataException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null object leaves the subclass state unchanged.
     */
    public void fromJson(DecodedResult jsonObject) {
        if (jsonObject != null) {
            parseData(jsonObject);
        }
    }

    public int getType() {
        return type;
    }
}
