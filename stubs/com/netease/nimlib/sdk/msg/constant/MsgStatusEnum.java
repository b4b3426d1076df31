// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.constant.MsgStatusEnum): the state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
