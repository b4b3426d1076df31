/*
 * Holds one Xx_MyConstraintLayout root, assigned through the public field, and hands it out via
 * getRoot for ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

/** 常规项. */
public final class MyFunNormalItemBinding implements ViewBinding {
    @NonNull public Xx_MyConstraintLayout root;

    @Override
    @NonNull
    public Xx_MyConstraintLayout getRoot() {
        return root;
    }
}
