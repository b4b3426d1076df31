package com.weltalia.online.model.rt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A match pushed over RTM: the call channel and the two parties (the user and the provider). */
public class Xx_RtmMatchModel implements Serializable {
    @SerializedName("channelId")
    private String channelIdRtmMatch;
    @SerializedName("orderType")
    private String orderTypeRtmMatch;
    @SerializedName("rtcChannelName")
    private String rtcChannelNameRtmMatch;
    @SerializedName("user")
    private Xx_RtcUserModel userRtmMatch;
    @SerializedName("provider")
    private Xx_RtcUserModel providerRtmMatch;

    public String getChannelIdRtmMatch() {
        return channelIdRtmMatch;
    }

    public String getOrderTypeRtmMatch() {
        return orderTypeRtmMatch;
    }

    public String getRtcChannelNameRtmMatch() {
        return rtcChannelNameRtmMatch;
    }

    public Xx_RtcUserModel getUserRtmMatch() {
        return userRtmMatch;
    }

    public Xx_RtcUserModel getProviderRtmMatch() {
        return providerRtmMatch;
    }
}
