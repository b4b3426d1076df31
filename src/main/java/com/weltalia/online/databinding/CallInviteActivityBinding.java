package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * CallInviteActivity
 */
public abstract class CallInviteActivityBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor.
     */
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout rootLayout;

    @NonNull
    public final com.pelriren.chat.view.RoundImageView countryIv;

    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView ivCancelCall;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView ivFace;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaWaitingLove;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvCountDownTime;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvPrice;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvProviderName;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvWaitingMsg;

    /**
     * Arguments arrive in this fixed order from the casts in CallInviteActivityBindingImpl.
     * Reordering a parameter here without reordering the matching cast passes the wrong view or
     * fails the cast.
     */
    public CallInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.view.sysui.Xx_MyConstraintLayout rootLayout
        , com.pelriren.chat.view.RoundImageView countryIv
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        , com.weltalia.online.view.sysui.Xx_MyImageView ivCancelCall
        , com.weltalia.online.view.sysui.Xx_MyImageView ivFace
        , com.weltalia.online.view.sysui.Xx_MyTextView ivHangUp
        , com.weltalia.online.view.sysui.Xx_MyLinearLayout cancelWarpLayout
        , com.opensource.svgaplayer.SVGAImageView svgaWaitingLove
        , com.weltalia.online.view.sysui.Xx_MyTextView tvCountDownTime
        , com.weltalia.online.view.sysui.Xx_MyTextView tvPrice
        , com.weltalia.online.view.sysui.Xx_MyTextView tvProviderName
        , com.weltalia.online.view.sysui.Xx_MyTextView tvWaitingMsg
    ) {
        // _localFieldCount is the number of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countryIv = countryIv;
        this.playerView = playerView;
        this.ivCancelCall = ivCancelCall;
        this.ivFace = ivFace;
        this.svgaWaitingLove = svgaWaitingLove;
        this.tvCountDownTime = tvCountDownTime;
        this.tvPrice = tvPrice;
        this.tvProviderName = tvProviderName;
        this.tvWaitingMsg = tvWaitingMsg;
    }

}
