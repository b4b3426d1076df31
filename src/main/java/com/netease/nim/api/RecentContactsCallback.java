/*
 * Callbacks for unread-count changes, contact clicks and load completion, plus hooks that return
 * digest text for a recent contact's attachment or tip message.
 */
package com.netease.nim.api;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {

    // 消息数变化
    void onUnreadCountChange(int unreadCount);

    // 会话点击
    void onItemClick(RecentContact recent);

    // 最近联系人加载完成
    void onRecentContactsLoaded();

    // 获取附件消息的摘要
    String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment);

    // 获取提示消息的摘要
    String getDigestOfTipMsg(RecentContact recent);
}
