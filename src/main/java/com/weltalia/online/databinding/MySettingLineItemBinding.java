/*
 * Holds a plain View root, set through the public field, and returns it from getRoot for
 * ViewBinding.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** 设置分割线. */
public final class MySettingLineItemBinding implements ViewBinding {
    @NonNull public View root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
