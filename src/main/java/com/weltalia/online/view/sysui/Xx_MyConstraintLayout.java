/*
 * A ConstraintLayout with no added behavior; the three constructors forward context, XML
 * attributes and default style attribute unchanged to the parent, so layout files can name this
 * class wherever a ConstraintLayout would go.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Xx_MyConstraintLayout extends ConstraintLayout {
    public Xx_MyConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Xx_MyConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Xx_MyConstraintLayout(@NonNull Context context) {
        super(context);
    }
}
