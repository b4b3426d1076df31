/*
 * Implements ViewBinding around an Xx_MyFrameLayout, whose public rootView field getRoot returns
 * directly on each call.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class ItemPersonVideoBinding implements ViewBinding {
  @NonNull
  public Xx_MyFrameLayout rootView;

  @NonNull
  @Override
  public Xx_MyFrameLayout getRoot() {
    return rootView;
  }
}
