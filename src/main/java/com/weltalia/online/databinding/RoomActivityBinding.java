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

/**
 * Holds the views of the room screen: header bar, web view, message list, SVGA animation views,
 * gift badge and text input.
 */
public abstract class RoomActivityBinding extends ViewDataBinding {

    @NonNull public final Xx_MyRelativeLayout rootLayout;

    @NonNull public final Chronometer chronometer;

    @NonNull public final Xx_CircularProgressBar progressBar;

    @NonNull public final Xx_MyEditText editText;

    @NonNull public final Xx_MyTextView titleText;

    @NonNull public final Xx_MyImageView closeImage;

    @NonNull public final Xx_MyImageView backImage;

    @NonNull public final Xx_MyImageView logoImage;

    @NonNull public final Xx_MyLinearLayout leftLayout;

    @NonNull public final Xx_MyLinearLayout centerLayout;

    @NonNull public final Xx_MyLinearLayout rightLayout;

    @NonNull public final Xx_MyLinearLayout bottomLayout;

    @NonNull public final Xx_RoomWebView webView;

    @NonNull public final Xx_MsgRoomRlv msgRecycler;

    @NonNull public final Xx_MyTextView countText;

    @NonNull public final Xx_MyFrameLayout topFrame;

    @NonNull public final Xx_MyFrameLayout bottomFrame;

    @NonNull public final SVGAImageView svgaImage;

    @NonNull public final SVGAImageView svgaEffect;

    @NonNull public final Xx_MyImageView giftImage;

    @NonNull public final Xx_MyTextView badgeText;

    @NonNull public final Xx_MyImageView coverImage;

    @NonNull public final Xx_MyImageView avatarImage;

    @NonNull public final Xx_MyTextView nameText;

    @NonNull public final View dividerView;

    /**
     * Parameter order is positional and must match the subclass that builds this binding from the
     * mapped array. othersLayout sits between centerLayout and rightLayout, so removing it would
     * shift every later argument.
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
        // super must run first; the final fields can only be assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.chronometer = chronometer;
        this.progressBar = progressBar;
        this.editText = editText;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.webView = webView;
        this.msgRecycler = msgRecycler;
        this.countText = countText;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.svgaImage = svgaImage;
        this.svgaEffect = svgaEffect;
        this.giftImage = giftImage;
        this.badgeText = badgeText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }
}
