/*
 * Abstract holder for a chat action bar's three text views, which gives each one a role-named
 * field for a subclass to fill.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationChatActionbarLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView backButton;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView refreshButton;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView titleText;

    /**
     * The arguments are matched by position: the back, more and name views become backButton,
     * refreshButton and titleText in that order. Passing them in a different order would swap the
     * fields without any error.
     */
    public ConversationChatActionbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.view.sysui.Xx_MyTextView chatTvBack
        , com.weltalia.online.view.sysui.Xx_MyTextView chatTvMore
        , com.weltalia.online.view.sysui.Xx_MyTextView chatTvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = chatTvBack;
        this.refreshButton = chatTvMore;
        this.titleText = chatTvName;
    }
}
