/*
 * An AppCompatImageView whose three constructors forward context, attributes and default style to
 * the parent unchanged; image loading, tinting and drawing all come from the inherited
 * implementation.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class Xx_MyImageView extends AppCompatImageView {
    public Xx_MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyImageView(@NonNull Context context) {
        super(context);
    }

    public Xx_MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
