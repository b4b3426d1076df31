/*
 * getRoot returns the constraint layout in the public rootView field, which starts as null until
 * something assigns it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class LoginRegisterDialogBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout rootView;

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return rootView;
  }
}
