/*
 * A FrameLayout adding nothing of its own: every constructor passes its arguments unchanged to the
 * matching FrameLayout constructor, so it measures, lays out and inflates from XML like the base
 * class.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Xx_MyFrameLayout extends FrameLayout {
    public Xx_MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Xx_MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyFrameLayout(@NonNull Context context) {
        super(context);
    }
}
