/*
 * Holds one Xx_MyTextView root, assigned through the public field, and returns it from getRoot for
 * ViewBinding.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyTextView;

/** 消息提示背景. */
public final class MessageTipBgBinding implements ViewBinding {
    @NonNull public Xx_MyTextView root;

    @Override
    @NonNull
    public Xx_MyTextView getRoot() {
        return root;
    }
}
