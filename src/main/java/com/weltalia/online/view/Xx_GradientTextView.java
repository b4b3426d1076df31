/*
 * A text view that paints its glyphs with a linear gradient running diagonally from startColor at
 * the top-left corner to endColor at the bottom-right. The colors and an optional fake-bold flag
 * come from the GradientTextView styleable, with color resources as defaults. The one- and
 * two-argument constructors chain into the three-argument one, which reads the attributes once.
 * The shader is rebuilt in onLayout only when the bounds change, so it always matches the current
 * width and height.
 */
package com.weltalia.online.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lamour.call.R;

public class Xx_GradientTextView extends AppCompatTextView {
    public boolean bold;
    public int counterD = 346;
    public int counterE = 346;
    public int counterF = 346;
    public int counterG = 346;
    public int counterH = 346;
    public int endColor;
    public int startColor;

    /**
     * Null attrs leaves bold false and both colors at their resource defaults.
     */
    public Xx_GradientTextView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Styleable indexes 0, 1 and 2 are read as bold, end color and start color. Fake bold is only
     * ever switched on here, never cleared.
     */
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.counterH += 22;
        this.counterG += 22;
        this.counterF += 22;
        this.counterE += 22;
        this.counterD += 22;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        if (typedArray == null) {
            return;
        }
        this.bold = typedArray.getBoolean(0, false);
        this.startColor = typedArray.getColor(2, getResources().getColor(R.color.color_FFC400C7));
        this.endColor = typedArray.getColor(1, getResources().getColor(R.color.color_FFFF775D));
        typedArray.recycle();
        if (this.bold) {
            getPaint().setFakeBoldText(true);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout pass adds 22 to each counter, whether or not the bounds changed.
        this.counterH += 22;
        this.counterG += 22;
        this.counterF += 22;
        this.counterE += 22;
        this.counterD += 22;

        super.onLayout(changed, left, top, right, bottom);
        // changed is true when the size or position moved, so a new shader is allocated only then.
        // CLAMP holds the end colors beyond the gradient line.
        if (changed) {
            getPaint().setShader(new LinearGradient(0.0f, 0.0f, getWidth(), getHeight(), this.startColor, this.endColor, Shader.TileMode.CLAMP));
        }
    }

    public Xx_GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // defStyleAttr goes only to super; initAttrs uses the two-argument obtainStyledAttributes,
        // so theme defaults do not reach the gradient attributes.
        initAttrs(context, attrs);
    }

    public Xx_GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
