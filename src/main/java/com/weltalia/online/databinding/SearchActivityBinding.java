/*
 * Holds the search screen's five views as public final fields. SearchActivityBindingImpl sets them
 * once, through this constructor, from its cast slots, and the base arguments pass straight to
 * ViewDataBinding.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.weltalia.online.core.search.view.Xx_SearchAnimView;
import com.weltalia.online.core.search.view.Xx_SearchResultView;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class SearchActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Xx_MyFrameLayout imageContainer;
    @NonNull
    public final Xx_MyImageView backButton;
    @NonNull
    public final Xx_SearchAnimView searchView;
    @NonNull
    public final Xx_SearchResultView resultView;
    @NonNull
    public final Xx_MyTextView balanceText;


    /**
     * Parameters map to fields by assignment, not by name: ivTopBack becomes backButton and
     * tvDiamondBalance becomes balanceText. The Impl passes slot 1 (background_fl) as the
     * parameter named root, so imageContainer is not the layout root.
     */
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Xx_MyFrameLayout root, Xx_MyImageView ivTopBack, Xx_SearchAnimView searchAnimView1, Xx_SearchResultView searchResultView1, Xx_MyTextView tvDiamondBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = root;
        this.backButton = ivTopBack;
        this.searchView = searchAnimView1;
        this.resultView = searchResultView1;
        this.balanceText = tvDiamondBalance;
    }




}
