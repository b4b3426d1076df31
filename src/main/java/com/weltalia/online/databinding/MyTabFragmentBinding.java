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

/**
 * Holds the views of the user tab: the profile header, follow counts, the tag list and the refresh
 * wrapper at the root.
 */
public abstract class MyTabFragmentBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final RoundImageView faceImage;

    @NonNull public final Xx_MyLinearLayout fansLayout;

    @NonNull public final Xx_MyLinearLayout followLayout;

    @NonNull public final Xx_MyImageView editImage;

    @NonNull public final Xx_MyImageView vipImage;

    @NonNull public final Xx_MyTextView userNameText;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final RecyclerView tagRecycler;

    @NonNull public final Xx_MyTextView followersCountText;

    @NonNull public final Xx_MyTextView followingCountText;

    @NonNull public final RecyclerView userMineRecycler;

    @NonNull public final View roomBgView;

    /**
     * Parameter order must match the positional casts in MyTabFragmentBindingImpl. nameLayout
     * holds a place in that order too, so removing it would shift every later argument.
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
        this.rootLayout = rootLayout;
        this.faceImage = faceImage;
        this.fansLayout = fansLayout;
        this.followLayout = followLayout;
        this.editImage = editImage;
        this.vipImage = vipImage;
        this.userNameText = userNameText;
        this.refreshLayout = refreshLayout;
        this.tagRecycler = tagRecycler;
        this.followersCountText = followersCountText;
        this.followingCountText = followingCountText;
        this.userMineRecycler = userMineRecycler;
        this.roomBgView = roomBgView;
    }
}
