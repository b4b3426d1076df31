package com.pelriren.chat.dragdropview;

import android.content.Context;
import android.view.View;

import com.pelriren.chat.dragdropview.config.ImageModel;

import java.util.List;

/**
 * The image viewer under the names the user profile screen uses.
 */
public class ImagePreviewBuilder extends ImageViewer {

    public ImagePreviewBuilder(Context context) {
        super(context);
    }

    /** Visibility of the page dots. */
    public ImagePreviewBuilder setType(int indicatorVisibility) {
        indicatorVisibility(indicatorVisibility);
        return this;
    }

    public ImagePreviewBuilder setImages(List<ImageModel> images) {
        imageModels(images);
        return this;
    }

    /** Content type, DiootoConfig.PHOTO. */
    public ImagePreviewBuilder setIndicatorStyle(int type) {
        type(type);
        return this;
    }

    public ImagePreviewBuilder setImmersive(boolean immersive) {
        immersive(immersive);
        return this;
    }

    public ImagePreviewBuilder setPosition(int position, int headerSize) {
        position(position, headerSize);
        return this;
    }

    /** The list whose item views (with this id) show the pictures. */
    public ImagePreviewBuilder setViews(View list, int itemViewId) {
        return this;
    }

    public ImagePreviewBuilder setOnLoad(PhotoLoader loader) {
        photoLoader(loader);
        return this;
    }
}
