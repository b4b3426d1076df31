/*
 * Exposes a linear layout as a view binding root; getRoot returns the public, non-final rootView
 * field, which is null until something assigns it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * CommonSliderTitleLayout
 */
public final class CommonSliderTitleLayoutBinding implements ViewBinding {

    @NonNull
    public com.weltalia.online.view.sysui.Xx_MyLinearLayout rootView;

    @Override
    @NonNull
    public com.weltalia.online.view.sysui.Xx_MyLinearLayout getRoot() {
        return rootView;
    }

}
