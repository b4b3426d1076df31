/*
 * Draws the text itself, line by line, and spreads the characters of each soft-wrapped line across
 * the view's measured width so both edges line up. Lines that end in a newline, and the last line,
 * are drawn at their natural width. onDraw stores the width and a running baseline in fields that
 * drawJustifiedLine reads, so drawJustifiedLine only gives correct output when called from inside
 * onDraw's loop. onDraw does not call super, so only what this code paints appears.
 */
package com.pelriren.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐（除最后一行）
 */
public class AutoTextView extends AppCompatTextView {

    /**
     * Y position of the line being drawn; onDraw resets it every frame and moves it down one line
     * step per line.
     */
    public int baseline;//基线

    public int measuredWidth;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True for a non-empty line whose last character is not a newline, that is, a line the layout
     * broke to fit the width; null or empty gives false.
     */
    public final boolean isSoftWrapLine(String lineText) {
        return lineText != null && lineText.length() != 0
                && lineText.charAt(lineText.length() - 1) != '\n';
    }

    public final void drawJustifiedLine(Canvas canvas, int start, String lineText, float lineWidth) {
        String subLineText;
        float x = 0;
        // A leading two-space indent is drawn as one unit at its natural width and then cut off,
        // so the gap inside the indent is not stretched.
        if (startsWithIndent(start, lineText)) {
            subLineText = "  ";
            canvas.drawText(subLineText, x, baseline, getPaint());
            x += StaticLayout.getDesiredWidth(subLineText, getPaint());
            lineText = lineText.substring(subLineText.length());
        }
        // The free width is shared between the gaps between characters: width 300, line width 280
        // and 11 characters give 10 gaps of 2 px each.
        int spacingCount = lineText.length() - 1;
        float tmpDelta = (measuredWidth - lineWidth) / spacingCount;
        int index = 0;

        // Two leading ideographic spaces are also drawn together with no extra gap, and the loop
        // then starts at the third character.
        if (lineText.length() > 2 && lineText.charAt(0) == '\u3000'
                && lineText.charAt(1) == '\u3000') {
            subLineText = lineText.substring(0, 2);
            float desiredWidth = StaticLayout.getDesiredWidth(subLineText, getPaint());
            canvas.drawText(subLineText, x, baseline, getPaint());
            x += desiredWidth;
            index = 2;
        }
        for (; index < lineText.length(); index++) {
            subLineText = String.valueOf(lineText.charAt(index));
            float desiredWidth = StaticLayout.getDesiredWidth(subLineText, getPaint());
            canvas.drawText(subLineText, x, baseline, getPaint());
            // Each character moves x by its own width plus the shared gap, so the last character
            // ends close to measuredWidth.
            x += desiredWidth + tmpDelta;
        }
    }

    /**
     * True only when the line has more than three characters and its first two are plain spaces.
     */
    public final boolean startsWithIndent(int start, String lineText) {
        return lineText.length() > 3 && lineText.charAt(0) == ' ' && lineText.charAt(1) == ' ';
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // The colour is read again on every draw, so colours for the current state apply.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        measuredWidth = getMeasuredWidth();
        String text = getText().toString();

        // Padding is taken as zero, so text starts at the view's top-left corner whatever padding
        // is set.
        int paddingTop = 0;
        int paddingLeft = 0;

        baseline = paddingTop;
        // The first baseline sits one text size below the top.
        baseline += getTextSize();

        Layout layout = getLayout();
        // Before the first layout pass there are no lines, so nothing is drawn.
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent));
        // Line step = ceil(descent − ascent) × spacing multiplier + spacing add; for example,
        // height 40 with multiplier 1.2 and add 0 gives 48.
        int lineSpace = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        int lineCount = layout.getLineCount();
        for (int index = 0; index < lineCount; index++) {
            int start = layout.getLineStart(index);
            int end = layout.getLineEnd(index);
            float lineWidth = StaticLayout.getDesiredWidth(text, start, end, getPaint());
            String lineText = text.substring(start, end);

            // Every line except the last is justified if it was soft-wrapped.
            if (index < layout.getLineCount() - 1) {
                if (isSoftWrapLine(lineText)) {
                    drawJustifiedLine(canvas, start, lineText, lineWidth);
                } else {
                    canvas.drawText(lineText, paddingLeft, baseline, paint);
                }

            } else {
                canvas.drawText(lineText, paddingLeft, baseline, paint);
            }
            baseline += lineSpace;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
