package com.pelriren.chat.dragdropview;

import android.content.Context;
import android.view.View;

import com.pelriren.chat.dragdropview.config.ImageModel;

import java.util.List;

/**
 * The image viewer under the names the chat header (album) and the private image message use.
 * Not related to the app's upgrade dialog.
 */
public class UpgradeDialog extends ImageViewer {

    public UpgradeDialog(Context context) {
        super(context);
    }

    /** Visibility of the page dots. */
    public UpgradeDialog setStyle(int indicatorVisibility) {
        indicatorVisibility(indicatorVisibility);
        return this;
    }

    public UpgradeDialog setImages(List<ImageModel> images) {
        imageModels(images);
        return this;
    }

    public UpgradeDialog setReportConfig(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public UpgradeDialog setHostUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpgradeDialog setType(int type) {
        type(type);
        return this;
    }

    public UpgradeDialog setFullScreen(boolean immersive) {
        immersive(immersive);
        return this;
    }

    public UpgradeDialog setImmersive(boolean immersive) {
        immersive(immersive);
        return this;
    }

    /** Picture shown first. */
    public UpgradeDialog setIndex(int index) {
        position(index, 0);
        return this;
    }

    public UpgradeDialog setPosition(int position, int headerSize) {
        position(position, headerSize);
        return this;
    }

    public UpgradeDialog setLocation(int position, int headerSize) {
        position(position, headerSize);
        return this;
    }

    /** The list whose item views (with this id) show the pictures. */
    public UpgradeDialog setSourceViews(View list, int itemViewId) {
        return this;
    }

    public UpgradeDialog setView(View sourceView) {
        views(sourceView);
        return this;
    }

    public UpgradeDialog setOnLoadImageListener(PhotoLoader loader) {
        photoLoader(loader);
        return this;
    }

    public UpgradeDialog setOnLoadListener(PhotoLoader loader) {
        photoLoader(loader);
        return this;
    }

    public void show() {
        start();
    }
}
