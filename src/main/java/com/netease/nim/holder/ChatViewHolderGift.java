/*
 * Renders a gift message using gift views held by the base class: an icon loaded from the gift
 * model, plus a text that depends on whether the message came in or went out. The base already
 * supplies these views, so inflateContentView has nothing to look up.
 */
package com.netease.nim.holder;

import android.view.View;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import app.dialog.ImageLoader;

/**
 * 礼物消息
 */
public class ChatViewHolderGift extends ChatViewHolderBase {

    private GiftAttachment giftAttachment;

    public ChatViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 填充消息内容区域
     */
    @Override
    public void bindContentView() {
        // Hides the whole gift block when there is no attachment, and shows it again below when
        // there is one.
        if (message.getAttachment() == null) {
            giftLinearLayout.setVisibility(View.GONE);
            return;
        }
        giftLinearLayout.setVisibility(View.VISIBLE);

        giftAttachment = (GiftAttachment) message.getAttachment();
        ImageLoader.loadImage(giftIv, giftAttachment.getGiftModel().getIconUrl());

        // Incoming messages show fromMsg and hide the left avatar; outgoing messages show toMsg
        // and hide the right avatar.
        if (message.getDirect() == MsgDirectionEnum.In) {
            giftMsgTv.setText(giftAttachment.getGiftModel().getFromMsg());
            avatarLeft.setVisibility(View.GONE);
        } else {
            giftMsgTv.setText(giftAttachment.getGiftModel().getToMsg());
            avatarRight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.view_gift;
    }

    @Override
    public void inflateContentView() {
    }

}
