package com.netease.nim.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.dialog.ImageLoader;

import java.security.MessageDigest;

/**
 * The thumbnail of a picture or video message, cut to the shape of its mask background.
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the image at path (a file or a URL) cropped to width x height, blurred when blur is
     * set; with no path only the mask shows. ext is the file's extension, which Glide does not
     * need: it tells the formats apart itself.
     */
    public void loadAsPath(String path, int width, int height, int maskId, String ext, boolean blur) {
        setBackgroundResource(maskId);
        setClipToOutline(true);
        if (TextUtils.isEmpty(path)) {
            Glide.with(getContext()).clear(this);
            setImageDrawable(null);
            return;
        }
        RequestOptions options = new RequestOptions().override(width, height);
        options = blur ? options.transform(new CenterCrop(), new BlurTransformation(getContext().getApplicationContext()))
                : options.centerCrop();
        Glide.with(getContext()).load(path).apply(options).into(this);
    }

    private static final class BlurTransformation extends BitmapTransformation {

        private static final String ID = "com.netease.nim.view.MsgThumbImageView.BlurTransformation";
        private static final int RADIUS = 25;

        private final Context context;

        BlurTransformation(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The input belongs to Glide's cache, so a copy is blurred.
            Bitmap copy = toTransform.copy(Bitmap.Config.ARGB_8888, true);
            return ImageLoader.blurBitmap(context, copy, RADIUS);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
