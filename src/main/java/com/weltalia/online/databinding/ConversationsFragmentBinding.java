/*
 * Abstract holder for a messages screen: an included empty-message binding, a banner and a
 * recycler view list.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationsFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LayoutEmptyMsgBinding layoutEmptyMsg;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The banner and list arguments are stored under different names: messageBanner becomes banner
     * and messageList becomes recyclerView.
     */
    public ConversationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyMsgBinding layoutEmptyMsg
        , com.youth.banner.Banner messageBanner
        , androidx.recyclerview.widget.RecyclerView messageList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyMsg = layoutEmptyMsg;
        this.banner = messageBanner;
        this.recyclerView = messageList;
    }
}
