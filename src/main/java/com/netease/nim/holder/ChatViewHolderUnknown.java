/*
 * Fallback row for messages of unrecognized type: it uses a fixed layout, binds nothing, and shows
 * the head image except in chat rooms.
 */
package com.netease.nim.holder;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 未知消息类型
 */
public class ChatViewHolderUnknown extends ChatViewHolderBase {

    public ChatViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

    }

    @Override
    public boolean isShowHeadImage() {
        // False only for chat-room sessions.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

}
