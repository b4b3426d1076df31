/*
 * Holds one shared Paint that subclasses draw with. The constructor sets a filled, anti-aliased
 * style and a default color, and setColor, setAlpha and setColorFilter all change that same Paint,
 * so the next draw picks up each change.
 */
package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A simple abstract class for drawables with a paint.
 */
public abstract class PaintedDrawable extends Drawable {

    /**
     * Public and mutable, so a subclass can change alpha per shape during draw, as SpinnerDrawable
     * does.
     */
    public Paint paint;

    public PaintedDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(-5592406);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because setAlpha and a color filter can leave pixels partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
