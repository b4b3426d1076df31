// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment.MsgAttachment): a message's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
