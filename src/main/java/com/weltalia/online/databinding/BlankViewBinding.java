/*
 * Exposes a frame layout as the root of a view binding; getRoot returns the public, reassignable
 * rootView field as it stands.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class BlankViewBinding implements ViewBinding {
  @NonNull
  public Xx_MyFrameLayout rootView;

  @Override
  @NonNull
  public Xx_MyFrameLayout getRoot() {
    return rootView;
  }

}
