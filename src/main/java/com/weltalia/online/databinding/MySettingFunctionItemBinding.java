/*
 * Holds one Xx_MyConstraintLayout root, set through the public field, and hands it out through
 * getRoot for ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

/** 设置功能项. */
public final class MySettingFunctionItemBinding implements ViewBinding {
    @NonNull public Xx_MyConstraintLayout root;

    @Override
    @NonNull
    public Xx_MyConstraintLayout getRoot() {
        return root;
    }
}
