/*
 * Exposes a layout whose root is an Xx_MyConstraintLayout; getRoot returns the public rootView
 * field exactly as it was last assigned.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class HostItemFilterRegionBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout rootView;

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return rootView;
  }
}
