/*
 * Declares typed references for the room activity layout on top of ViewDataBinding. These include
 * video containers, a call timer, a message input and list, animation views and buttons. A
 * generated subclass passes the found views in a fixed order. The constructor stores each one in a
 * final field once the base constructor has run, so none of the references change after
 * construction.
 */
package com.weltalia.online.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.weltalia.online.core.chat.ui.Xx_MsgRoomRlv;
import com.weltalia.online.core.chat.view.Xx_RoomWebView;
import com.weltalia.online.view.Xx_CircularProgressBar;
import com.weltalia.online.view.sysui.Xx_MyEditText;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyRelativeLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class RoomActivityBinding extends ViewDataBinding {

    @NonNull public final Xx_MyRelativeLayout remoteVideoContainer;

    @NonNull public final Chronometer callTimer;

    @NonNull public final Xx_CircularProgressBar rechargeView;

    @NonNull public final Xx_MyEditText messageInput;

    @NonNull public final Xx_MyTextView followButton;

    @NonNull public final Xx_MyImageView giftButton;

    @NonNull public final Xx_MyImageView closeButton;

    @NonNull public final Xx_MyImageView leaveImage;

    @NonNull public final Xx_MyLinearLayout inputArea;

    @NonNull public final Xx_MyLinearLayout inputBar;

    @NonNull public final Xx_MyLinearLayout leaveLayout;

    @NonNull public final Xx_MyLinearLayout bottomLayout;

    @NonNull public final Xx_RoomWebView floatingWindow;

    @NonNull public final Xx_MsgRoomRlv messageList;

    @NonNull public final Xx_MyTextView userInfoText;

    @NonNull public final Xx_MyFrameLayout rechargeButton;

    @NonNull public final Xx_MyFrameLayout localVideoContainer;

    @NonNull public final SVGAImageView leaveAnimView;

    @NonNull public final SVGAImageView giftAnimView;

    @NonNull public final Xx_MyImageView translateButton;

    @NonNull public final Xx_MyTextView leaveText;

    @NonNull public final Xx_MyImageView sendButton;

    @NonNull public final Xx_MyImageView avatarImage;

    @NonNull public final Xx_MyTextView nicknameText;

    @NonNull public final View keyboardSpacer;

    /**
     * Fields are filled by argument position, and most parameter names do not match the field they
     * feed: titleText becomes followButton, closeImage becomes giftButton, backImage becomes
     * closeButton, countText becomes userInfoText and coverImage becomes sendButton. A subclass
     * must pass views in this exact order. Same-typed neighbours, such as the three Xx_MyImageView
     * arguments in a row, can be swapped without any compile error and show up only as wrong views
     * at run time.
     */
    public RoomActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Xx_MyRelativeLayout rootLayout,
            Chronometer chronometer,
            Xx_CircularProgressBar progressBar,
            Xx_MyEditText editText,
            Xx_MyTextView titleText,
            Xx_MyImageView closeImage,
            Xx_MyImageView backImage,
            Xx_MyImageView logoImage,
            Xx_MyLinearLayout leftLayout,
            Xx_MyLinearLayout centerLayout,
            Xx_MyLinearLayout othersLayout,
            Xx_MyLinearLayout rightLayout,
            Xx_MyLinearLayout bottomLayout,
            Xx_RoomWebView webView,
            Xx_MsgRoomRlv msgRecycler,
            Xx_MyTextView countText,
            Xx_MyFrameLayout topFrame,
            Xx_MyFrameLayout bottomFrame,
            SVGAImageView svgaImage,
            SVGAImageView svgaEffect,
            Xx_MyImageView giftImage,
            Xx_MyTextView badgeText,
            Xx_MyImageView coverImage,
            Xx_MyImageView avatarImage,
            Xx_MyTextView nameText,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // These values are assigned only after super() returns, so the base constructor cannot see
        // any of these fields set.
        this.remoteVideoContainer = rootLayout;
        this.callTimer = chronometer;
        this.rechargeView = progressBar;
        this.messageInput = editText;
        this.followButton = titleText;
        this.giftButton = closeImage;
        this.closeButton = backImage;
        this.leaveImage = logoImage;
        this.inputArea = leftLayout;
        this.inputBar = centerLayout;
        this.leaveLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.floatingWindow = webView;
        this.messageList = msgRecycler;
        this.userInfoText = countText;
        this.rechargeButton = topFrame;
        this.localVideoContainer = bottomFrame;
        // leaveAnimView and giftAnimView share the SVGAImageView type and come from the adjacent
        // arguments svgaImage and svgaEffect, so their order in the call decides which field
        // receives which view.
        this.leaveAnimView = svgaImage;
        this.giftAnimView = svgaEffect;
        this.translateButton = giftImage;
        this.leaveText = badgeText;
        this.sendButton = coverImage;
        this.avatarImage = avatarImage;
        this.nicknameText = nameText;
        // This field receives the last argument, dividerView, which is typed only as View, so any
        // view can be passed here without a cast error.
        this.keyboardSpacer = dividerView;
    }
}
