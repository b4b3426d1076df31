/*
 * A serializable bean of call display settings whose fields mostly start with built-in defaults,
 * so a fresh instance is already usable before any setter runs. Only callPrompt starts as null.
 * The getters and setters copy values straight in and out with no checks, and any setter can
 * replace a default, including with null.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class CountdownCallModel implements Serializable {
    /**
     * Starts as an empty string rather than null, as icon does, so reading it before any set gives
     * a non-null value.
     */
    private String background = "";
    private String callPrompt;
    private String desc = "Flirt her";
    private String icon = "";
    private String iconSvga = "https://s3.media.example/app/test/call_test.svga";
    /**
     * The product 2 * 60 * 1000 is worked out in int as 120000, well within range, and then
     * widened to long.
     */
    private long maxDifferenceTimes = 2 * 60 * 1000;
    private String text = "Flirt her";
    /**
     * A fixed literal default that every new instance carries until setTimestamp replaces it.
     */
    private long timestamp = 1679988720000L;

    public String getBackground() {
        return background;
    }

    public String getCallPrompt() {
        return callPrompt;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconSvga() {
        return iconSvga;
    }

    public long getMaxDifferenceTimes() {
        return maxDifferenceTimes;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCallPrompt(String callPrompt) {
        this.callPrompt = callPrompt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconSvga(String iconSvga) {
        this.iconSvga = iconSvga;
    }

    public void setMaxDifferenceTimes(long maxDifferenceTimes) {
        this.maxDifferenceTimes = maxDifferenceTimes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
