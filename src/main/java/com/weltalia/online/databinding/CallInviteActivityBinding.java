/*
 * Holds typed references to the views of the outgoing call invite screen for a data-binding
 * layout, with the views looked up and passed in by the subclass. The constructor receives twelve
 * views but keeps ten: the hang-up text view and the cancel wrapper layout are accepted and not
 * stored. Several fields are named differently from their parameters; for example, ivFace is
 * stored as avatarImage and tvCountDownTime as statusContainer.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * CallInviteActivity
 */
public abstract class CallInviteActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout rootLayout;

    @NonNull
    public final com.pelriren.chat.view.RoundImageView labelImage;

    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView videoView;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView cancelButton;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView avatarImage;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView statusContent;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView statusContainer;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView priceTipText;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView nameText;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView statusActions;

    /**
     * Parameter order is fixed by the casts in CallInviteActivityBindingImpl. Several parameters
     * share a type, such as five Xx_MyTextView, so swapping two of them would compile and silently
     * bind the wrong view.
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
        // The subclass passes 0 as the local field count because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelImage = countryIv;
        this.videoView = playerView;
        this.cancelButton = ivCancelCall;
        this.avatarImage = ivFace;
        this.statusContent = svgaWaitingLove;
        // The countdown text view is reached through statusContainer, and the waiting message view
        // (below) is reached through statusActions.
        this.statusContainer = tvCountDownTime;
        this.priceTipText = tvPrice;
        this.nameText = tvProviderName;
        this.statusActions = tvWaitingMsg;
    }

}
