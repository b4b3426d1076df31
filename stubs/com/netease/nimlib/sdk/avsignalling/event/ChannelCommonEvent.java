// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent): a signalling channel event.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {
    private final SignallingEventType eventType;

    public ChannelCommonEvent(SignallingEventType eventType) {
        this.eventType = eventType;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }
}
