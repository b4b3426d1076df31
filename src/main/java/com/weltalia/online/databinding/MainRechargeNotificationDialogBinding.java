/*
 * Holds one Xx_MyLinearLayout root, set through the public field, and returns it from getRoot to
 * satisfy ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

/** 充值弹窗. */
public final class MainRechargeNotificationDialogBinding implements ViewBinding {
    @NonNull public Xx_MyLinearLayout root;

    @Override
    @NonNull
    public Xx_MyLinearLayout getRoot() {
        return root;
    }
}
