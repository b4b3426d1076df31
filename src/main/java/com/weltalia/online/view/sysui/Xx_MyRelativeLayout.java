/*
 * A RelativeLayout with three pass-through constructors and no overrides, so child placement rules
 * and XML inflation behave exactly as in the base layout.
 */
package com.weltalia.online.view.sysui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Xx_MyRelativeLayout extends RelativeLayout {
    public Xx_MyRelativeLayout(Context context) {
        super(context);
    }

    public Xx_MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Xx_MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
