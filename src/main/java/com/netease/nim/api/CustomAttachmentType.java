package com.netease.nim.api;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    //礼物
    int Gift = 1;

    //音视频
    int AVChat = 2;

    //聚焦通知
    int FOCUS_NOTIFY = 3;

    //提示通知
    int TIP = 4;

    //倒计时呼叫
    int COUNTDOWN_CALL = 5;

    //自定义图片
    int IMAGE = 6;

}
