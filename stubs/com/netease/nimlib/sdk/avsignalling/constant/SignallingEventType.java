// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType): kinds of signalling events.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    UN_KNOW,
    CLOSE,
    JOIN,
    INVITE,
    CANCEL_INVITE,
    REJECT,
    ACCEPT,
    LEAVE,
    CONTROL
}
