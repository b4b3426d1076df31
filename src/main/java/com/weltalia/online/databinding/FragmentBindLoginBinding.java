/*
 * Declares the views a data-binding subclass supplies for this login layout and keeps five of them
 * in public final fields. The constructor forwards component, root and local field count to
 * ViewDataBinding; its six view arguments are matched to fields by position.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class FragmentBindLoginBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyImageView tvPhoneLogin;

  @NonNull
  public final Xx_MyImageView ivAppIcon;

  @NonNull
  public final Xx_MyLinearLayout tvFacebookLogin;

  @NonNull
  public final Xx_MyLinearLayout tvGoogleLogin;

  @NonNull
  public final Xx_MyTextView tvTitle;

  public FragmentBindLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyImageView backImage, Xx_MyImageView bgAnimeImage, Xx_MyImageView logoImage,
      Xx_MyLinearLayout facebookLoginLayout, Xx_MyLinearLayout googleLoginLayout,
      Xx_MyTextView appNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvPhoneLogin receives the first image argument, backImage, while tvFacebookLogin and
    // tvGoogleLogin receive the two Xx_MyLinearLayout arguments.
    this.tvPhoneLogin = backImage;
    this.ivAppIcon = logoImage;
    this.tvFacebookLogin = facebookLoginLayout;
    this.tvGoogleLogin = googleLoginLayout;
    this.tvTitle = appNameText;
  }
}
