/*
 * An AppCompatButton with no added behavior: its three constructors pass context, attributes and
 * default style straight to the parent, so it inflates from XML and builds in code exactly like
 * the base button.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class Xx_MyButton extends AppCompatButton {
    public Xx_MyButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Xx_MyButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyButton(@NonNull Context context) {
        super(context);
    }
}
