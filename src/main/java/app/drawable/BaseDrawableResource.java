/*
 * Wraps a non-null Drawable as a Glide resource: get() hands out copies when the drawable allows
 * it, and initialize() prepares the backing bitmap for drawing ahead of time.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class BaseDrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public BaseDrawableResource(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @NonNull
    @Override
    public final T get() {
        // A drawable without a constant state cannot be cloned, so every caller gets the same
        // shared instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Only bitmap and GIF drawables are prepared; a GIF readies just its first frame, and
        // other types do nothing.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable) this.drawable;
            drawable.getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            GifDrawable drawable = (GifDrawable) this.drawable;
            drawable.getFirstFrame().prepareToDraw();
        }
    }
}
