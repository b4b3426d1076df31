/*
 * Holds typed references to the personal profile screen's views as public final fields, filled
 * once by the constructor. UserPersonalActivityBindingImpl casts slots of its bindings array into
 * the 22 view parameters in order and passes a local field count of 0 up to ViewDataBinding. The
 * constructor then copies parameters into fields whose names often differ from the parameter
 * names, so the mapping has to be read from the assignments.
 */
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

public abstract class UserPersonalActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Xx_MyConstraintLayout callView;
    @NonNull
    public final Xx_MyLinearLayout llPrice;
    @NonNull
    public final Xx_MyImageView ivHostFollow;
    @NonNull
    public final Xx_MyImageView viewOnlineStatus;
    @NonNull
    public final Xx_MyLinearLayout bottomLayout;
    @NonNull
    public final Xx_MyLinearLayout contentLayout;
    @NonNull
    public final Xx_MyLinearLayout llMessageBtn;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final RecyclerView rvUserTag;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final Xx_MyTextView tvIntro;
    @NonNull
    public final Xx_MyTextView tvIntroTitle;
    @NonNull
    public final Xx_MyTextView tvHostName;
    @NonNull
    public final Xx_MyTextView tvTagTitle;
    @NonNull
    public final Xx_MyTextView tvPrice;
    @NonNull
    public final Xx_MyTextView tvHostId;
    @NonNull
    public final Xx_MyTextView userTvTopBack;
    @NonNull
    public final Xx_MyTextView userTvTopMore;


    /**
     * Parameters map to fields by the assignments below, not by name. For example,
     * rvBannerIndicator1 becomes rvAlbum, tvNickname becomes tvHostName and tvUserId becomes
     * tvHostId. Reordering parameters requires changing the Impl's cast list in step, since both
     * sides match by position only.
     */
    public UserPersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Xx_MyConstraintLayout root, Xx_MyLinearLayout fltPriceWrap, Xx_MyImageView ivCallVideo, Xx_MyImageView ivHostFollow1, Xx_MyImageView ivLineStatus1, Xx_MyLinearLayout llBottomBtn, Xx_MyLinearLayout llHostUserInfo1, Xx_MyLinearLayout llMessageBtn, Banner mediaBanner, RecyclerView rvBannerIndicator1, RecyclerView rvPersonalTag, RecyclerView rvTag, Toolbar toolBarTitle, Xx_MyTextView tvDesc, Xx_MyTextView tvDescLabel, Xx_MyTextView tvNickname, Xx_MyTextView tvPersonalLabel, Xx_MyTextView tvPrice, Xx_MyTextView tvUserId, Xx_MyTextView tvVideoCall, Xx_MyTextView userTvTopBack, Xx_MyTextView userTvTopMore) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named root receives the call_view slot 18 from the Impl, so callView is
        // not the layout root. The Impl keeps that root as root3.
        this.callView = root;
        this.llPrice = fltPriceWrap;
        this.ivHostFollow = ivHostFollow1;
        this.viewOnlineStatus = ivLineStatus1;
        this.bottomLayout = llBottomBtn;
        this.contentLayout = llHostUserInfo1;
        this.llMessageBtn = llMessageBtn;
        // mediaBanner is a com.youth.banner Banner, cast from slot 1 (media_banner).
        this.banner = mediaBanner;
        this.rvAlbum = rvBannerIndicator1;
        this.rvUserTag = rvPersonalTag;
        this.rvLabel = rvTag;
        this.tvIntro = tvDesc;
        this.tvIntroTitle = tvDescLabel;
        this.tvHostName = tvNickname;
        this.tvTagTitle = tvPersonalLabel;
        this.tvPrice = tvPrice;
        this.tvHostId = tvUserId;
                this.userTvTopBack = userTvTopBack;
        this.userTvTopMore = userTvTopMore;
    }




}
