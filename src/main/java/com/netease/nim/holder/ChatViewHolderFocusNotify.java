/*
 * Shows the message text of a follow-notification attachment in a single TextView and attaches a
 * click listener to that text.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.FocusNotifyAttachment;
import com.netease.nim.uikit.R;

/**
 * 关注消息通知
 */
public class ChatViewHolderFocusNotify extends ChatViewHolderBase {

    private TextView chatContent;
    private FocusNotifyAttachment focusNotifyAttachment;

    public ChatViewHolderFocusNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 填充消息内容区域
     */
    @Override
    public void bindContentView() {
        // Without an attachment nothing is set, so the text keeps its previous content.
        if (message.getAttachment() == null) {
            return;
        }
        focusNotifyAttachment = (FocusNotifyAttachment) message.getAttachment();
        // A new listener is attached on every bind. It reads the field when tapped, so it uses the
        // attachment from the latest bind.
        chatContent.setText(focusNotifyAttachment.getFocusNotifyModel().getMsg());
        chatContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isBlank(focusNotifyAttachment.getFocusNotifyModel().getFromUserId())) {
                    StringUtils.isBlank(focusNotifyAttachment.getFocusNotifyModel().getImId());
                }
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.view_focus_notify;
    }

    @Override
    public void inflateContentView() {
        chatContent = view.findViewById(R.id.chat_content);
    }
}
