package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;
import com.youth.banner.Banner;

/**
 * Base binding for the personal page. Its final view fields are set once, from the subclass's
 * constructor call.
 */
public abstract class UserPersonalActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Xx_MyConstraintLayout root;
    @NonNull
    public final Xx_MyLinearLayout fltPriceWrap;
    @NonNull
    public final Xx_MyImageView ivHostFollow;
    @NonNull
    public final Xx_MyImageView ivLineStatus;
    @NonNull
    public final Xx_MyLinearLayout llBottomBtn;
    @NonNull
    public final Xx_MyLinearLayout llHostUserInfo;
    @NonNull
    public final Xx_MyLinearLayout llMessageBtn;
    @NonNull
    public final Banner mediaBanner;
    @NonNull
    public final RecyclerView rvBannerIndicator;
    @NonNull
    public final RecyclerView rvPersonalTag;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final Xx_MyTextView tvDesc;
    @NonNull
    public final Xx_MyTextView tvDescLabel;
    @NonNull
    public final Xx_MyTextView tvNickname;
    @NonNull
    public final Xx_MyTextView tvPersonalLabel;
    @NonNull
    public final Xx_MyTextView tvPrice;
    @NonNull
    public final Xx_MyTextView tvUserId;
    @NonNull
    public final Xx_MyTextView tvTopBack;
    @NonNull
    public final Xx_MyTextView tvTopMore;


    /**
     * Parameter order is fixed by the call in UserPersonalActivityBindingImpl. Many parameters
     * share a type, so reordering either side compiles but silently swaps views, such as two
     * RecyclerViews or two text views.
     */
    public UserPersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Xx_MyConstraintLayout root, Xx_MyLinearLayout fltPriceWrap, Xx_MyImageView ivCallVideo, Xx_MyImageView ivHostFollow1, Xx_MyImageView ivLineStatus1, Xx_MyLinearLayout llBottomBtn, Xx_MyLinearLayout llHostUserInfo1, Xx_MyLinearLayout llMessageBtn, Banner mediaBanner, RecyclerView rvBannerIndicator1, RecyclerView rvPersonalTag, RecyclerView rvTag, Toolbar toolBarTitle, Xx_MyTextView tvDesc, Xx_MyTextView tvDescLabel, Xx_MyTextView tvNickname, Xx_MyTextView tvPersonalLabel, Xx_MyTextView tvPrice, Xx_MyTextView tvUserId, Xx_MyTextView tvVideoCall, Xx_MyTextView userTvTopBack, Xx_MyTextView userTvTopMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.fltPriceWrap = fltPriceWrap;
        // The suffixed parameter names map to the unsuffixed fields.
        this.ivHostFollow = ivHostFollow1;
        this.ivLineStatus = ivLineStatus1;
        this.llBottomBtn = llBottomBtn;
        this.llHostUserInfo = llHostUserInfo1;
        this.llMessageBtn = llMessageBtn;
        this.mediaBanner = mediaBanner;
        this.rvBannerIndicator = rvBannerIndicator1;
        this.rvPersonalTag = rvPersonalTag;
        this.rvTag = rvTag;
        this.tvDesc = tvDesc;
        this.tvDescLabel = tvDescLabel;
        this.tvNickname = tvNickname;
        this.tvPersonalLabel = tvPersonalLabel;
        this.tvPrice = tvPrice;
        this.tvUserId = tvUserId;
        // userTvTopBack and userTvTopMore are stored as tvTopBack and tvTopMore.
        this.tvTopBack = userTvTopBack;
        this.tvTopMore = userTvTopMore;
    }




}
