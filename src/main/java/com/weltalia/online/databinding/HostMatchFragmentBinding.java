/*
 * Abstract base for a binding that holds seven final views: a TextureView, a RoundImageView, an
 * Xx_MyConstraintLayout, an Xx_MyFrameLayout, two Xx_MyTextView fields and an Xx_MyImageView. All
 * are assigned once in the constructor.
 */
package com.weltalia.online.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.view.RoundImageView;

public abstract class HostMatchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextureView cameraPreview;
    @NonNull
    public final com.pelriren.chat.view.RoundImageView ivFace;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout constraintLayout;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout btnMatch;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvBalance;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView tvVip;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyImageView btnGoHome;

    public HostMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,TextureView textureView, com.weltalia.online.view.sysui.Xx_MyImageView coverView, RoundImageView roundImage, com.weltalia.online.view.sysui.Xx_MyConstraintLayout constraintLayout, com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout, com.weltalia.online.view.sysui.Xx_MyTextView firstTextView, com.weltalia.online.view.sysui.Xx_MyTextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters map to fields by position, not by name: coverView fills btnGoHome,
        // textureView fills cameraPreview, roundImage fills ivFace, frameLayout fills btnMatch,
        // and firstTextView and secondTextView fill tvBalance and tvVip. Subclasses must pass
        // views in this parameter order.
        this.btnGoHome = coverView;
        this.cameraPreview = textureView;
        this.ivFace = roundImage;
        this.constraintLayout = constraintLayout;
        this.btnMatch = frameLayout;
        this.tvBalance = firstTextView;
        this.tvVip = secondTextView;
    }
}
