package com.pelriren.chat.dragdropview.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round progress shown while a picture loads: a spinning arc until the first progress value, then
 * the share loaded; a cross when loading failed.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator spinner;
    private float startAngle;
    private int progress = -1;
    private boolean failed;

    public LoadingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(dpToPx(context, 3));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts the spinning arc shown before any progress is known.
     */
    public void start() {
        failed = false;
        progress = -1;
        if (spinner == null) {
            spinner = ValueAnimator.ofFloat(0f, 360f);
            spinner.setDuration(1000);
            spinner.setRepeatCount(ValueAnimator.INFINITE);
            spinner.setInterpolator(new LinearInterpolator());
            spinner.addUpdateListener(animation -> {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        spinner.start();
    }

    /**
     * Progress in percent, 0 to 100.
     */
    public void setProgress(int progress) {
        stopSpinner();
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void showFailure() {
        stopSpinner();
        failed = true;
        invalidate();
    }

    private void stopSpinner() {
        if (spinner != null) {
            spinner.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (failed) {
            canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
            canvas.drawLine(bounds.right, bounds.top, bounds.left, bounds.bottom, paint);
        } else if (progress < 0) {
            canvas.drawArc(bounds, startAngle, 90, false, paint);
        } else {
            canvas.drawArc(bounds, -90, 360f * progress / 100, false, paint);
        }
    }
}
