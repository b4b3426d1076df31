/*
 * Holds one Xx_MyConstraintLayout root, set through the public field, and returns it from getRoot
 * to satisfy ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

/** 关注. */
public final class MyFunFollowingItemBinding implements ViewBinding {
    @NonNull public Xx_MyConstraintLayout root;

    @Override
    @NonNull
    public Xx_MyConstraintLayout getRoot() {
        return root;
    }
}
