/*
 * Carries a chat translation setting, a language string and an integer status, which Gson maps to
 * the JSON keys translateLanguage and translateStatus. The language setter also rewrites a few
 * flag and code fields and calls a string check whose result it drops, while the status setter
 * only stores the value.
 */
package com.weltalia.online.model.chat;

import com.google.gson.annotations.SerializedName;

public class Xx_ChatSetModel {

    private boolean hogFlag = false;
    @SerializedName("translateLanguage")
    private String translateLanguageChatSet;
    private boolean tealFlag = true;
    private boolean antelopeFlag = true;
    private boolean chickensFlag = false;
    private int alpacaCode = 403;
    private boolean llamaFlag = false;
    private int chickensCode = 403;
    @SerializedName("translateStatus")
    private int translateStatusChatSet;

    /**
     * Case-sensitive suffix test, so a.css gives true, a.CSS gives false, and a null argument
     * throws NullPointerException.
     */
    public static boolean endsWithCss(String string) {
        return string.endsWith(".css");
    }

    public String getTranslateLanguageChatSet() {
        return translateLanguageChatSet;
    }

    public int getTranslateStatusChatSet() {
        return translateStatusChatSet;
    }

    public void setTranslateLanguageChatSet(String translateLanguageChatSet) {
        chickensCode = 266;
        if (llamaFlag) {
            llamaFlag = true;
        }
        alpacaCode = 266;
        if (chickensFlag) {
            chickensFlag = true;
        }
        antelopeFlag = true;
        tealFlag = true;
        if (hogFlag) {
            hogFlag = true;
        }
        try {
            // The result is discarded and any Throwable is caught, so the assignment below runs
            // regardless.
            endsWithCss("chickensTeal");
        } catch (Throwable e) {
        }
        this.translateLanguageChatSet = translateLanguageChatSet;
    }

    public void setTranslateStatusChatSet(int translateStatusChatSet) {
        this.translateStatusChatSet = translateStatusChatSet;
    }
}
