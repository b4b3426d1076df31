/*
 * Draws twelve capsule shapes spaced around the center of its bounds and turns them with a
 * ValueAnimator. start registers this object as the update listener and starts the animator. Each
 * update snaps the angle to a 30-degree step and invalidates, and draw rotates the canvas by that
 * angle. The capsule path is cached and rebuilt only when the bounds size changes. stop strips the
 * listeners and cancels, so the next start must add the listener again, which it does.
 */
package app.graphics;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * A rotating spinner drawable.
 */
public class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * These hold the size the cached dotPath was built for; starting at 0 makes the first draw
     * with non-empty bounds build it.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;

    public Path dotPath = new Path();
    public ValueAnimator animator;

    public SpinnerDrawable() {
        //Creates an animator which updates the rotation
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // d is the capsule's radius and never less than 1 px: width 220 gives d = 10, and width 10
        // gives 10 / 22 ≈ 0.45, raised to 1.
        float d = Math.max(1, width / 22f); 
        //Update the path only when canvas size changes.
        if (lastWidth != width || lastHeight != height) {
            dotPath.reset();
            // Two circles of radius d centred at width − d and width − 5d, joined by a rectangle,
            // make a bar on the horizontal centre line. With d = 10 and width 220 it spans x 160
            // to 220.
            dotPath.addCircle(width - d,height / 2f, d, Path.Direction.CW);
            dotPath.addRect(width - 5 * d,height / 2f - d, width - d,height / 2f + d, Path.Direction.CW);
            dotPath.addCircle(width - 5 * d,height / 2f, d, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        // The animated angle is applied once, and then each loop pass adds 30, so dot i sits at
        // rotationAngle + 30(i + 1). Twelve passes of 30 cover 360 degrees, and save/restore
        // undoes every rotation.
        canvas.rotate(rotationAngle, width / 2f, height / 2f);

        for(int i = 0; i < 12; i++) {
            // Alpha rises by 17 per dot, starting at 85 for i = 0 and capped at 255, so the trail
            // fades toward the leading dot.
            paint.setAlpha(Math.min(255, 17 * (i + 5)));
            canvas.rotate(30f, width / 2f, height / 2f);
            canvas.drawPath(dotPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * The animated value is cast to int before the division, so integer division truncates: 47
     * becomes 47 / 30 * 30 = 30, and 3600 stays 3600.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        //Update the rotation of the path in steps of 30 degrees
        rotationAngle = (int) valueAnimator.getAnimatedValue() / 30 * 30;
        // Asks the host to redraw, so draw runs with the new angle.
        invalidateSelf();
    }

    @Override
    public void start() {
        // The isRunning guard stops this object being added as an update listener a second time
        // while the animation runs.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Removes every listener on the animator, including any added by other code, before
        // cancelling.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
