/*
 * getRoot hands back the frame layout stored in the public rootView field, which stays null until
 * something assigns it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class LayoutLanguageSaveBinding implements ViewBinding {
  @NonNull
  public Xx_MyFrameLayout rootView;

  @Override
  @NonNull
  public Xx_MyFrameLayout getRoot() {
    return rootView;
  }
}
