/*
 * Abstract holder for a pull-to-refresh list fragment: a refresh layout, a recycler view and an
 * included empty-message binding.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationFollowingFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LayoutEmptyMsgBinding layoutEmptyMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the include
     * first, then the list, then the refresh layout.
     */
    public ConversationFollowingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyMsgBinding layoutEmptyMsg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyMsg = layoutEmptyMsg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
