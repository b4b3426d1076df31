/*
 * A plain serializable bean of seven String fields that all start as null and are read and written
 * only through matching getters and setters, with no checks or derived values. Since every field
 * is a String, a whole instance can go through Java serialization as is.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class ChatRecordModel  implements Serializable {
    private String backgroundUrl;
    private String callContent;
    private String callDesc;
    private String callDigest;
    private String callIconUrl;
    /**
     * Kept apart from callIconUrl and set by its own setter, so a caller that needs both icon
     * forms must fill each one, since neither setter touches the other.
     */
    private String callIconUrlSvga;
    private String callPrompt;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCallContent() {
        return callContent;
    }

    public String getCallDesc() {
        return callDesc;
    }

    public String getCallDigest() {
        return callDigest;
    }

    public String getCallIconUrl() {
        return callIconUrl;
    }

    public String getCallIconUrlSvga() {
        return callIconUrlSvga;
    }

    public String getCallPrompt() {
        return callPrompt;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCallContent(String callContent) {
        this.callContent = callContent;
    }

    public void setCallDesc(String callDesc) {
        this.callDesc = callDesc;
    }

    public void setCallDigest(String callDigest) {
        this.callDigest = callDigest;
    }

    public void setCallIconUrl(String callIconUrl) {
        this.callIconUrl = callIconUrl;
    }

    public void setCallIconUrlSvga(String callIconUrlSvga) {
        this.callIconUrlSvga = callIconUrlSvga;
    }

    public void setCallPrompt(String callPrompt) {
        this.callPrompt = callPrompt;
    }
}
