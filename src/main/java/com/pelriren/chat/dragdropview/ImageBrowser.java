package com.pelriren.chat.dragdropview;

import android.content.Context;
import android.view.View;

import com.pelriren.chat.dragdropview.config.ImageModel;

import java.util.List;

/**
 * The image viewer under the names the host profile screen uses.
 */
public class ImageBrowser extends ImageViewer {

    public ImageBrowser(Context context) {
        super(context);
    }

    /** Visibility of the page dots. */
    public ImageBrowser setMode(int indicatorVisibility) {
        indicatorVisibility(indicatorVisibility);
        return this;
    }

    public ImageBrowser setImages(List<ImageModel> images) {
        imageModels(images);
        return this;
    }

    public ImageBrowser setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public ImageBrowser setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ImageBrowser setConfig(int type) {
        type(type);
        return this;
    }

    /** Full screen without the status bar. */
    public ImageBrowser setShowIndicator(boolean immersive) {
        immersive(immersive);
        return this;
    }

    public ImageBrowser setPosition(int position, int headerSize) {
        position(position, headerSize);
        return this;
    }

    /** The list whose item views (with this id) show the pictures. */
    public ImageBrowser attachTo(View list, int itemViewId) {
        return this;
    }

    public ImageBrowser setOnImageClick(PhotoLoader loader) {
        photoLoader(loader);
        return this;
    }

    public void show() {
        start();
    }
}
