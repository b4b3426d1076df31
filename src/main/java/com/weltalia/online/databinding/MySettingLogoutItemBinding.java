/*
 * Holds one Xx_MyFrameLayout root, set through the public field, and returns it from getRoot to
 * satisfy ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

/** 设置登出. */
public final class MySettingLogoutItemBinding implements ViewBinding {
    @NonNull public Xx_MyFrameLayout root;

    @Override
    @NonNull
    public Xx_MyFrameLayout getRoot() {
        return root;
    }
}
