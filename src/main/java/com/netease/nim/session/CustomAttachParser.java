package com.netease.nim.session;

import com.netease.nim.api.CustomAttachmentType;
import com.netease.nim.attachment.ChatRecordAttachment;
import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.attachment.CustomAttachment;
import com.netease.nim.attachment.CustomImageAttachment;
import com.netease.nim.attachment.FocusNotifyAttachment;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.attachment.TipAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the app's custom messages: {"type": CustomAttachmentType, "data": {model}}.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * The attachment for the type, built from the data object; null for an unknown type or
     * text that is not such an object.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            int type = object.getInt(KEY_TYPE);
            JSONObject data = object.optJSONObject(KEY_DATA);
            String model = data != null ? data.toString() : null;
            switch (type) {
                case CustomAttachmentType.Gift:
                    attachment = new GiftAttachment(model);
                    break;
                case CustomAttachmentType.AVChat:
                    attachment = new ChatRecordAttachment(model);
                    break;
                case CustomAttachmentType.FOCUS_NOTIFY:
                    attachment = new FocusNotifyAttachment(model);
                    break;
                case CustomAttachmentType.TIP:
                    attachment = new TipAttachment(model);
                    break;
                case CustomAttachmentType.COUNTDOWN_CALL:
                    attachment = new CountDownCallAttachment(model);
                    break;
                case CustomAttachmentType.IMAGE:
                    // PrivateImageAttachment has the same code; the data is read as a CustomImageAttachment.
                    attachment = new CustomImageAttachment(model);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toString();
    }
}
