/*
 * Renders a tip message row: once the base holder has inflated the layout, binding hides the text
 * when there is no attachment, otherwise casts the attachment to TipAttachment and shows its
 * model's message, then hides the avatar on the message's side.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.TextView;

import app.util.EmptyUtils;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.TipAttachment;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 提示
 */
public class ChatViewHolderTip extends ChatViewHolderBase {
    private TipAttachment tipAttachment;

    public ChatViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_gift;
    }

    @Override
    public void inflateContentView() {
        tipTv = (TextView) view.findViewById(R.id.tip_tv);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null){
            tipTv.setVisibility(View.GONE);
            return;
        }
        tipAttachment = (TipAttachment) message.getAttachment();
        tipTv.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(tipAttachment.getTipModel())){
            tipTv.setText(tipAttachment.getTipModel().getMsg());
        }else {
            tipTv.setText("");
        }
        // Incoming messages hide the left avatar; every other direction hides the right one.
        if (message.getDirect() == MsgDirectionEnum.In) {
            avatarLeft.setVisibility(View.GONE);
        } else {
            avatarRight.setVisibility(View.GONE);
        }
    }

}
