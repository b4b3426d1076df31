/*
 * Declares typed references for the tab fragment layout on top of ViewDataBinding, including a
 * refresh container, an avatar image and two RecyclerViews. A generated subclass passes the found
 * views into the constructor in a fixed order. The constructor stores them in final fields after
 * the base constructor has run.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.chat.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class MyTabFragmentBinding extends ViewDataBinding {

    /**
     * This field receives the rootLayout argument, which the subclass fills with the
     * cl_user_info_bg view, not with the binding's root.
     */
    @NonNull public final ConstraintLayout clUserInfoBg;

    @NonNull public final RoundImageView faceIv;

    @NonNull public final Xx_MyLinearLayout fansLl;

    @NonNull public final Xx_MyLinearLayout followLl;

    @NonNull public final Xx_MyImageView ivEdit;

    @NonNull public final Xx_MyImageView vipView;

    @NonNull public final Xx_MyTextView nicknameText;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final RecyclerView tagRecycler;

    @NonNull public final Xx_MyTextView followersText;

    @NonNull public final Xx_MyTextView followingText;

    @NonNull public final RecyclerView funcRecycler;

    @NonNull public final View viewRoomBg;

    /**
     * Arguments are matched by position, not by name, so parameter and field names differ:
     * rootLayout becomes clUserInfoBg, userMineRecycler becomes funcRecycler and roomBgView
     * becomes viewRoomBg. A subclass that reorders its arguments would put views into the wrong
     * fields. Two arguments of the same type, such as the two RecyclerViews, can be swapped
     * without any compile error.
     */
    public MyTabFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            RoundImageView faceImage,
            Xx_MyLinearLayout fansLayout,
            Xx_MyLinearLayout followLayout,
            Xx_MyImageView editImage,
            Xx_MyImageView vipImage,
            Xx_MyLinearLayout nameLayout,
            Xx_MyTextView userNameText,
            SmartRefreshLayout refreshLayout,
            RecyclerView tagRecycler,
            Xx_MyTextView followersCountText,
            Xx_MyTextView followingCountText,
            RecyclerView userMineRecycler,
            View roomBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserInfoBg = rootLayout;
        this.faceIv = faceImage;
        this.fansLl = fansLayout;
        this.followLl = followLayout;
        this.ivEdit = editImage;
        this.vipView = vipImage;
        this.nicknameText = userNameText;
        this.refreshLayout = refreshLayout;
        this.tagRecycler = tagRecycler;
        this.followersText = followersCountText;
        this.followingText = followingCountText;
        this.funcRecycler = userMineRecycler;
        this.viewRoomBg = roomBgView;
    }
}
