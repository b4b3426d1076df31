/*
 * An AppCompatEditText that only forwards its three constructor forms (context, context with
 * attributes, and those plus a default style attribute) to the parent, leaving all editing and
 * styling behavior inherited.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class Xx_MyEditText extends AppCompatEditText {
    public Xx_MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Xx_MyEditText(@NonNull Context context) {
        super(context);
    }
}
