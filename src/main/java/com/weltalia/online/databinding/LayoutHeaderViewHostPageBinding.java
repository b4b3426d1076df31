/*
 * getRoot returns the constraint layout held in the public rootView field. The field starts as
 * null and holds whatever a caller last assigned to it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class LayoutHeaderViewHostPageBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout rootView;

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return rootView;
  }
}
