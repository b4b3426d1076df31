/*
 * Exposes a layout whose root is an Xx_MyImageView, which getRoot returns unchanged from the
 * public rootView field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyImageView;

public final class HostBannerImageBinding implements ViewBinding {
  @NonNull
  public Xx_MyImageView rootView;

  @Override
  @NonNull
  public Xx_MyImageView getRoot() {
    return rootView;
  }
}
