/*
 * Keeps typed references to a title bar's back container, title, subtitle and back icon for a
 * data-binding layout. All four are set once by the constructor that
 * CommonTitleBarLayoutBindingImpl calls after mapping the views.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * CommonTitleBarLayout
 */
public abstract class CommonTitleBarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyRelativeLayout backLayout;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvSubtitle;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvTitle;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView backButton;

    /**
     * The parameter order must match the casts in CommonTitleBarLayoutBindingImpl. Only
     * backLayout, tvSubtitle, tvTitle and ivBack (as backButton) are kept as fields.
     */
    public CommonTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.view.sysui.Xx_MyRelativeLayout backLayout
        , View headerLine
        , com.weltalia.online.view.sysui.Xx_MyTextView tvSubtitle
        , com.weltalia.online.view.sysui.Xx_MyTextView tvTitle
        , com.weltalia.online.view.sysui.Xx_MyImageView ivBack
    ) {
        // The parent constructor must run first; the field assignments after it may be in any
        // order, since each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter ivBack is exposed under the name backButton.
        this.backButton = ivBack;
        this.backLayout = backLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

}
