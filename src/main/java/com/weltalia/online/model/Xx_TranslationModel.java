package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

/** The server's translation of a chat message. */
public class Xx_TranslationModel {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
