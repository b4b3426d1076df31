/*
 * Draws a solid downward arrow that fills the drawable's bounds as one closed path. The path is
 * rebuilt only when the bounds size changes and is otherwise reused, so each draw after the first
 * costs a single drawPath.
 */
package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.graphics.PaintedDrawable;

public class ArrowDrawable extends PaintedDrawable {

    /**
     * Size the cached path was built for. Starting at 0 means bounds of zero size never build a
     * path.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;

    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (lastWidth != width || lastHeight != height) {
            // Stroke thickness is 30/225 of the width using integer division, so width 225 gives
            // 30 and width 100 gives 13. cp is sin 45°, about 0.707, and cl is the stroke divided
            // by it, about 42.4 for a 30-pixel stroke; cl places the inner corners where the wings
            // join the shaft.
            int strokeWidth = width * 30 / 225;
            float cp = (float) Math.sin(Math.PI / 4);
            float cl = strokeWidth / cp;

            path.reset();
            // The outline starts at the tip at bottom centre, runs out along the left wing to
            // mid-height, steps back in by the stroke at 45°, climbs the shaft's left edge,
            // crosses the top, descends the right edge and returns through the right wing.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(strokeWidth * cp, height / 2f - strokeWidth * cp);

            path.lineTo(width / 2f - strokeWidth / 2f, height - cl - strokeWidth / 2f);
            path.lineTo(width / 2f - strokeWidth / 2f, 0);
            path.lineTo(width / 2f + strokeWidth / 2f, 0);
            path.lineTo(width / 2f + strokeWidth / 2f, height - cl - strokeWidth / 2f);

            path.lineTo(width - strokeWidth * cp, height / 2f - strokeWidth * cp);
            path.lineTo(width, height / 2f);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, paint);
    }

}
