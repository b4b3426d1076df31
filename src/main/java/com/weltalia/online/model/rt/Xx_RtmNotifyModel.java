package com.weltalia.online.model.rt;

import com.google.gson.annotations.SerializedName;

/** A notification pushed over RTM: its event type and the payload that type carries. */
public class Xx_RtmNotifyModel<T> {
    @SerializedName("eventType")
    private String eventTypeRtmNotify;
    @SerializedName("payload")
    private T payload;

    public String getEventTypeRtmNotify() {
        return eventTypeRtmNotify;
    }

    public T getPayload() {
        return payload;
    }
}
