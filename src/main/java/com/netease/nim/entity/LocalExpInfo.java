/*
 * A serializable holder for a single translated message text, null until set.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class LocalExpInfo implements Serializable {
    private String translationMsg;

    public String getTranslationMsg() {
        return translationMsg;
    }

    public void setTranslationMsg(String translationMsg) {
        this.translationMsg = translationMsg;
    }
}
