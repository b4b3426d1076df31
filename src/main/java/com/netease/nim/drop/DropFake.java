package com.netease.nim.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * The unread badge: the count in white on a red circle, stretched to a pill for longer text
 * ("99+"). Nothing is drawn while the text is empty.
 */
public class DropFake extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String text;

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FFFF4D4F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float height = getHeight();
        float radius = height / 2f;
        textPaint.setTextSize(height * 0.6f);
        float textWidth = textPaint.measureText(text);
        // One character fits the circle; more widen it around the centre.
        float width = Math.min(getWidth(), Math.max(height, textWidth + radius));
        float left = (getWidth() - width) / 2f;
        bounds.set(left, 0, left + width, height);
        canvas.drawRoundRect(bounds, radius, radius, circlePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
