/*
 * Callbacks for message reply actions: on a message, on a chosen reply option with its holder, and
 * on a positioned message with its options.
 */
package com.netease.nim.listener;

import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.holder.ChatViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 消息事件监听器
 */
public interface MarketMessageListener {

    void onMarketMsgReply(IMMessage imMessage);

    void onMarketMsgItemListener(MsgReplyInfo type, ChatViewHolderBase holder);

    void onMarketMsgListener(int position, IMMessage imMessage, List<MsgReplyInfo> type);
}
