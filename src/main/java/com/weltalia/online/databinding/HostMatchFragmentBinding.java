package com.weltalia.online.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.view.RoundImageView;

/**
 * Base for the match fragment binding, holding a texture view, a round image, two layouts and two
 * text views. Each is assigned once in the constructor.
 */
public abstract class HostMatchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextureView textureView;
    @NonNull
    public final com.pelriren.chat.view.RoundImageView roundImage;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout constraintLayout;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView firstTextView;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView secondTextView;

    public HostMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,TextureView textureView, com.weltalia.online.view.sysui.Xx_MyImageView coverView, RoundImageView roundImage, com.weltalia.online.view.sysui.Xx_MyConstraintLayout constraintLayout, com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout, com.weltalia.online.view.sysui.Xx_MyTextView firstTextView, com.weltalia.online.view.sysui.Xx_MyTextView secondTextView) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.textureView = textureView;
        this.roundImage = roundImage;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
