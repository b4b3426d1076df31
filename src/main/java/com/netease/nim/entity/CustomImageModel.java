package com.netease.nim.entity;

import java.io.Serializable;

public class CustomImageModel implements Serializable {
    private String desc;
    private String height;
    private String url;
    private String width;

    public String getDesc() {
        return desc;
    }

    public String getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }
}
