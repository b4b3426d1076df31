/*
 * Holds the views of a list screen with a header, a slider tab view, a pull-to-refresh layout
 * around a RecyclerView, and an included empty-state binding. The constructor receives seven
 * values but keeps five as fields, and it renames two of them as it stores them.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ConversationCalledFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.weltalia.online.databinding.ConversationEmptyCalledLayoutBinding emptyCalledLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCalled;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView ivBack;

    @NonNull
    public final com.weltalia.online.view.Xx_SliderTabView tabLayout;

    /**
     * headerTitle and headerLayout are accepted but not stored; recyclerView is stored as rvCalled
     * and sliderTabView as tabLayout.
     */
    public ConversationCalledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.view.sysui.Xx_MyTextView headerTitle
        , com.weltalia.online.view.sysui.Xx_MyImageView ivBack
        , com.weltalia.online.databinding.ConversationEmptyCalledLayoutBinding emptyCalledLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , com.weltalia.online.view.Xx_SliderTabView sliderTabView
        , com.weltalia.online.view.sysui.Xx_MyRelativeLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.emptyCalledLayout = emptyCalledLayout;
        this.refreshLayout = refreshLayout;
        this.rvCalled = recyclerView;
        this.tabLayout = sliderTabView;
    }

}
