package com.netease.nim.api;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * module和activity交互操作
 */
public interface ModuleProxy {

    // 发送消息
    boolean sendMessage(IMMessage msg);

    // 回复某人消息开放接口
    void onReplyMessage(IMMessage msg);

    // 展开inputpanel
    void onInputPanelExpand();

    // 收起inputpanel
    void shouldCollapseInputPanel();

    // 是否允许长按消息
    boolean isLongClickEnabled();

    //点击footer view
    void onItemFooterClick(IMMessage message);
}
