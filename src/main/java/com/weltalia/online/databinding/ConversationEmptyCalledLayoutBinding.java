/*
 * Abstract holder for an empty-state layout that exposes its round avatar image and its action
 * text view.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationEmptyCalledLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.pelriren.chat.view.RoundImageView ivFace;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView btnAction;

    /**
     * Only two of the three view arguments are kept: ivAvatar becomes ivFace and tvPersonal
     * becomes btnAction.
     */
    public ConversationEmptyCalledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelriren.chat.view.RoundImageView ivAvatar
        , com.weltalia.online.view.sysui.Xx_MyTextView tvDesc
        , com.weltalia.online.view.sysui.Xx_MyTextView tvPersonal
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace = ivAvatar;
        this.btnAction = tvPersonal;
    }
}
