/*
 * Exposes a frame layout as the root of a view binding; getRoot returns the public, non-final
 * rootView field as it stands, so it is null until assigned.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

/**
 * CommonListEmptyLayout
 */
public final class CommonListEmptyLayoutBinding implements ViewBinding {

    @NonNull
    public Xx_MyFrameLayout rootView;

    @Override
    @NonNull
    public Xx_MyFrameLayout getRoot() {
        return rootView;
    }

}
