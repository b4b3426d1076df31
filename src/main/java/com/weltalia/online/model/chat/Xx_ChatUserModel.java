package com.weltalia.online.model.chat;

import com.google.gson.annotations.SerializedName;

/** The other party of a chat, as the chat screen loads it: ids, where they came from, block state. */
public class Xx_ChatUserModel {
    @SerializedName("userId")
    private String userIdChatUser;
    @SerializedName("imId")
    private String imIdChatUser;
    @SerializedName("source")
    private String sourceChatUser;
    @SerializedName("blackStatus")
    private Integer blackStatusChatUser;

    public String getUserIdChatUser() {
        return userIdChatUser;
    }

    public String getImIdChatUser() {
        return imIdChatUser;
    }

    public String getSourceChatUser() {
        return sourceChatUser;
    }

    public Integer getBlackStatusChatUser() {
        return blackStatusChatUser;
    }

    public void setBlackStatusChatUser(Integer blackStatusChatUser) {
        this.blackStatusChatUser = blackStatusChatUser;
    }
}
