/*
 * Abstract base that stores an Xx_MyTextView as tvAppName and a RoundImageView as ivAppLogo, both
 * final and set once in the constructor; the subclass decides which mapped views arrive in each
 * parameter.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.view.RoundImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class LaunchActivityBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyTextView tvAppName;

  @NonNull
  public final RoundImageView ivAppLogo;

  public LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyTextView appName, RoundImageView logoImage, Xx_MyTextView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppName = appName;
    this.ivAppLogo = logoImage;
  }
}
