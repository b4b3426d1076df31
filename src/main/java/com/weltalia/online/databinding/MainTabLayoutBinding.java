/*
 * Holds one Xx_MyFrameLayout root, set through the public field, and hands it out through getRoot
 * for ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

/** 主页标签栏. */
public final class MainTabLayoutBinding implements ViewBinding {
    @NonNull public Xx_MyFrameLayout root;

    @Override
    @NonNull
    public Xx_MyFrameLayout getRoot() {
        return root;
    }
}
