/*
 * An AppCompatTextView that forwards each constructor form to the parent and overrides nothing,
 * keeping all text rendering and styling inherited.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class Xx_MyTextView extends AppCompatTextView {
    public Xx_MyTextView(Context context) {
        super(context);
    }

    public Xx_MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
