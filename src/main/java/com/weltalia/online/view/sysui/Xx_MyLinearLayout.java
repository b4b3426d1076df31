/*
 * A LinearLayout whose constructors simply forward to the parent's matching overloads, so
 * orientation, weights and every other layout rule are inherited unchanged.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class Xx_MyLinearLayout extends LinearLayout {
    public Xx_MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyLinearLayout(Context context) {
        super(context);
    }

    public Xx_MyLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
