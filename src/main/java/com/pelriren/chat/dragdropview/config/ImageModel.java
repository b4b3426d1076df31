package com.pelriren.chat.dragdropview.config;

/**
 * One picture of the image viewer: its kind (set by the album that lists it) and address.
 */
public class ImageModel {
    private final int type;
    private final String url;

    public ImageModel(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
