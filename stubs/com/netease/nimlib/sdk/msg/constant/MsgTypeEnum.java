// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum): kinds of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    video,
    tip,
    custom
}
