/*
 * Supplies image loading to the picture picker library's ImageEngine interface by delegating every
 * call to Glide. One shared instance is handed out by getInstance. Each load method first passes
 * the context to ActivityCompatHelper.assertValidRequest and returns without starting a request
 * when that check fails. Otherwise it builds a Glide request for the url, sized and transformed
 * for its use, and sends the result into the given view.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelriren.chat.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    /**
     * Double-checked lock on the class object, so concurrent first callers end up sharing one
     * instance and later calls skip the lock entirely.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void pauseRequests(Context context) {
        // Acts on the Glide request manager bound to this context, holding back its in-progress
        // and queued loads until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<?> placeholder1 = Glide.with(context).asBitmap();
        // The bitmap is decoded at most maxWidth by maxHeight pixels through override, instead of
        // at the view's measured size.
        placeholder1.override(maxWidth, maxHeight).load(url).into(imageView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The decode target is 180 by 180 and sizeMultiplier 0.5 halves it, so each cover bitmap
        // comes out at about 90 by 90 pixels.
        RequestBuilder<?> placeholder = Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f);
        // Center crop runs before the 8 pixel rounded corners, so the corners are cut on the final
        // square. Swapping the two would round first and then crop the rounding away.
        placeholder.transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at a fixed 200 by 200 and are center cropped to fill the view, with the
        // placeholder shown until the load finishes.
        RequestBuilder<?> override = Glide.with(context).load(url).override(200, 200);
        override.centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

}
