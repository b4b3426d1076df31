package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.weltalia.online.core.search.view.Xx_SearchAnimView;
import com.weltalia.online.core.search.view.Xx_SearchResultView;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

/**
 * Base binding for the search screen. Its final view fields are set once, from the subclass's
 * constructor call.
 */
public abstract class SearchActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Xx_MyFrameLayout root;
    @NonNull
    public final Xx_MyImageView ivTopBack;
    @NonNull
    public final Xx_SearchAnimView searchAnimView;
    @NonNull
    public final Xx_SearchResultView searchResultView;
    @NonNull
    public final Xx_MyTextView tvDiamondBalance;


    /**
     * Parameter order is fixed by the call in SearchActivityBindingImpl. searchAnimView1 and
     * searchResultView1 are stored under the names without the suffix.
     */
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Xx_MyFrameLayout root, Xx_MyImageView ivTopBack, Xx_SearchAnimView searchAnimView1, Xx_SearchResultView searchResultView1, Xx_MyTextView tvDiamondBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivTopBack = ivTopBack;
        this.searchAnimView = searchAnimView1;
        this.searchResultView = searchResultView1;
        this.tvDiamondBalance = tvDiamondBalance;
    }




}
