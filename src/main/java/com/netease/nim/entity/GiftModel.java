/*
 * A serializable bean describing a gift, holding a description, a general message, separate
 * sender-side and receiver-side texts, and two media URLs. Its setters and getters copy values
 * with no checks.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class GiftModel implements Serializable {
    private String desc;
    private String fromMsg;
    private String iconUrl;
    private String msg;
    /**
     * Kept apart from iconUrl, so each media form must be set on its own.
     */
    private String svgaUrl;
    private String toMsg;

    public String getDesc() {
        return desc;
    }

    public String getFromMsg() {
        return fromMsg;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getToMsg() {
        return toMsg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromMsg(String fromMsg) {
        this.fromMsg = fromMsg;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setToMsg(String toMsg) {
        this.toMsg = toMsg;
    }
}
