/*
 * Holds one Xx_MyLinearLayout root, assigned through the public field, and returns it from getRoot
 * for ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

/** 会员. */
public final class MyFunVipItemBinding implements ViewBinding {
    @NonNull public Xx_MyLinearLayout root;

    @Override
    @NonNull
    public Xx_MyLinearLayout getRoot() {
        return root;
    }
}
